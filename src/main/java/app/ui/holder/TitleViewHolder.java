/*
 * Holds the banner title TextView of a RecyclerView item, found once when the holder is built; a
 * missing id leaves it null.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
        title= itemView.findViewById(R.id.bannerTitle);
    }
}
