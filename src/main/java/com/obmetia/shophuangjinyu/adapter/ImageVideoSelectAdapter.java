package com.obmetia.shophuangjinyu.adapter;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.utils.base.FileUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.minminaya.widget.GeneralRoundFrameLayout;

import app.base.core.adapter.BaseViewHolder;
import app.core.shop.util.text.StringUtils2;

import java.io.File;

public class ImageVideoSelectAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup{
    public boolean showDelete;//是否显示删除按钮
    public  int selectPosition;
    public ImageVideoSelectAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);

        showDelete = true;
    }

    /**
     * Takes effect on the next bind, because it does not notify the adapter.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }
    public  int getSelectPosition(){
        return selectPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item, int position) {

        ImageView imageIv = helper.getView(R.id.image_iv);
        ImageView deleteIv = helper.getView(R.id.delete_iv);
        ImageView imageVideoIv = helper.getView(R.id.image_video_iv);
        TextView durationTv = helper.getView(R.id.tv_duration);
        GeneralRoundFrameLayout totalFrame = helper.getView(R.id.total_gf);

        // With showDelete off, the last item is drawn like any other, so no upload slot appears.
        if(position == getData().size()-1 && showDelete){
            //最后一个图片
            deleteIv.setVisibility(View.GONE);
            imageVideoIv.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.drawable.icon_photo_upload)
                    .into((ImageView) helper.getView(R.id.image_iv));

        }else {
            if (showDelete) {
                deleteIv.setVisibility(View.VISIBLE);
            }else {
                deleteIv.setVisibility(View.GONE);
            }
            String path;
            // From Android Q on, the Q-specific path is preferred; if it is empty, the plain path
            // is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = item.getAndroidQToPath();
            } else {
                path = item.getPath();
            }
            if (StringUtils2.isEmpty(path)) {
                path = item.getPath();
            }
            boolean isContentUri = PictureMimeType.isContent(path);
            if (isContentUri) {
                // A content URI is passed to FileUtil for a file path, which is then wrapped in a
                // file Uri for Glide.
                path = FileUtil.getFilePath(mContext, Uri.parse(path));
                Glide.with(mContext).load(Uri.fromFile(new File(path))).into((ImageView) helper.getView(R.id.image_iv));
            }else {
                if(StringUtils2.isLocalFile(path) && path.length()>6 && !path.substring(0,5).contains("http")){
                    //本地图片
                    path = "file://"+path;
                }
                Glide.with(mContext).load(path).into((ImageView) helper.getView(R.id.image_iv));
            }


            // The badge visibility is set in both branches, so a recycled holder that showed the
            // video badge is reset for images.
            int type = PictureMimeType.getMimeType(item.getMimeType());
            //是视频
            if (2 == type) {
                imageVideoIv.setVisibility(View.VISIBLE);
            } else {
                imageVideoIv.setVisibility(View.GONE);
            }
        }
        // Registered on every row, including the upload slot where the button is hidden.
        helper.addOnClickListener(R.id.delete_iv);

    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }
}
