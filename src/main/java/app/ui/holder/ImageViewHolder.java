/*
 * Holds the single image view of a RecyclerView item, looked up once in the constructor without a
 * null check.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minminaya.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
        image= itemView.findViewById(R.id.image);
    }
}
