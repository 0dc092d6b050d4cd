/*
 * Holds the image and banner title views of one RecyclerView item, found once when the holder is
 * created.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minminaya.R;

public class ImageTitleViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public TextView title;

    public ImageTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        // The two ids come from different R classes, and neither lookup is null-checked.
        image= itemView.findViewById(R.id.image);
        title= itemView.findViewById(com.obmetia.shophuangjinyu.R.id.bannerTitle);
    }
}
