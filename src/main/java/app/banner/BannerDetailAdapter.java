/*
 * Feeds a youth banner with BannerDetailBean items, showing each as an image or a video slide
 * according to its icon URL. getItemViewType classifies the icon URL of the item behind a
 * position. onCreateHolder inflates the holder layout for that type, and onBindView then loads the
 * icon into it, through Glide for images or the video holder's bindData for videos. The Context
 * given to the constructor is shared by Glide and by every video holder this adapter creates.
 */
package app.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.bumptech.glide.Glide;

import app.ui.holder.ImageViewHolder;
import app.ui.holder.TitleViewHolder;
import app.ui.holder.VideoViewHolder;

import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.List;

public class BannerDetailAdapter extends BannerAdapter<BannerBean.BannerDetailBean, RecyclerView.ViewHolder> {
    public Context context;

    public BannerDetailAdapter(Context context, List<BannerBean.BannerDetailBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    // 根据不同type 创建不同的holderView
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cases must match the numbers StringUtils2.getViewType returns; any other value falls
        // back to the image layout, so an unrecognised type still gets a usable holder.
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

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean.BannerDetailBean data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        // Type 2 and any other type have no case here, so a title holder is created but this
        // adapter writes nothing into it.
        switch (itemViewType) {
            case 0:
                if (data == null) {
                    return;
                }
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Glide.with(context).load(data.getIcon()).into(imageViewHolder.image);
                break;
            case 1:
                if (data == null || data == null) {
                    return;
                }
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Both URLs come from the same icon: the second is that address with a fixed query
                // suffix appended, handed to the holder alongside the video URL.
                videoViewHolder.bindData(position, data.getIcon(), data.getIcon() + "?vframe/jpg/offset/1");
                videoViewHolder.setPlayerSize(80, 80);
                break;
        }
    }

    /**
     * getRealPosition maps the banner's adapter position back to an index in the data list. The
     * icon URL is put through nullToEmpty before it is classified.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据不同的url地址，获取不同的viewType
        String url = getData(getRealPosition(position)).getIcon();
        String viewType = StringUtils.nullToEmpty(url);
        return StringUtils2.getViewType(viewType);
    }
}
