/*
 * Shows a banner of plain URL strings as image or video slides, and starts ImageListShowActivity
 * when an image slide is tapped. getItemViewType classifies each URL, onCreateHolder inflates the
 * holder for that type, and onBindView loads the URL into it. The tap sends imageUrls, a list
 * separate from the banner's own data, plus an index derived from startPosition. That index only
 * points at the tapped image if the caller keeps the two lists in step.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.ImageListShowActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.bumptech.glide.Glide;

import app.ui.holder.ImageViewHolder;
import app.ui.holder.TitleViewHolder;
import app.ui.holder.VideoViewHolder;

import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Offset subtracted from the bound position to turn it into an index into imageUrls.
     */
    public int startPosition;
    public ArrayList<String> imageUrls;

    public ImageBannerAdapter(Context context, List<String> mDatas, int startPosition, ArrayList<String> imageUrls) {
        super(mDatas);
        this.context = context;
        this.startPosition = startPosition;
        this.imageUrls = imageUrls;
    }

    // 根据不同type 创建不同的holderView
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Same mapping as the numbers from StringUtils2.getViewType: 0 image, 1 video, 2 title,
        // and anything else falls back to the image layout.
        switch (viewType) {
            case 0:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image_nocorner));
            case 1:
                return new VideoViewHolder(BannerUtils.getView(parent, R.layout.banner_video_nocorner), context);
            case 2:
                return new TitleViewHolder(BannerUtils.getView(parent, R.layout.banner_title));
            default:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image_nocorner));
        }
    }

    /**
     * Unlike BannerDetailAdapter, the raw URL goes to getViewType without nullToEmpty.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据不同的url地址，获取不同的viewType
        String url = getData(getRealPosition(position));
        return StringUtils2.getViewType(url);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        // Type 2 and any other type have no case, so title holders are left as inflated.
        switch (itemViewType) {
            case 0:
                if (data == null) {
                    return;
                }
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // Glide is bound to the adapter's Context, the same one later used to start the
                // activity.
                Glide.with(context).load(data).into(imageViewHolder.image);
                // A new listener replaces the old one on every bind, so a recycled view opens the
                // index of the item it shows now, not of the item it showed before.
                imageViewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImageListShowActivity.class);
                        // Example: with startPosition 1, the slide bound at position 3 opens the
                        // list at index 2.
                        intent.putExtra("currentItem", position - startPosition);
                        // The whole imageUrls list goes with every tap, whichever slide was
                        // touched.
                        intent.putStringArrayListExtra("imageList", imageUrls);
                        context.startActivity(intent);

                    }
                });
                break;
            case 1:
                if (data == null || data == null) {
                    return;
                }
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // The second URL is the same address with a fixed query suffix appended, passed
                // with the video URL to the holder.
                videoViewHolder.bindData(position, data, data + "?vframe/jpg/offset/1");
                videoViewHolder.setPlayerSize(80, 80);
                break;
        }
    }
}
