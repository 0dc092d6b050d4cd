package app.api.request;

import app.api.ShopApi;
import app.base.network.ApiObserver;
import app.core.model.BaseModel;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadRequest extends BaseModel {

    public MediaType mediaType;
    public Map<String, RequestBody> parts;

    /**
     * A new parts map is made on each call, so parts from a previous upload
     * never carry into this one.
     */
    public Disposable submitSuggestion(ApiObserver<EmptyBean> listener, String content, String mobile,List<String> paths) {
        parts = new HashMap<>();
        if (mediaType == null) {
            mediaType = MediaType.parse("multipart/form-data");
        }
        parts.put("content", RequestBody.create(mediaType, content));
        parts.put("mobile", RequestBody.create(mediaType, mobile));

        // With paths null or empty, only the content and mobile parts are sent.
        if (paths != null) {
            File file;
            RequestBody body;
            for (int i = 0; i < paths.size(); i++) {
                // Files with the same name make the same key, so only the last of them is kept.
                file = new File(paths.get(i));
                body = RequestBody.create(MediaType.parse("image/*"), file);
                // the key carries the file name into the part header
                parts.put("images[]\";filename=\"" + file.getName(), body);
            }
        }
        ShopApi selfApi = MyApplication.getRetrofit().create(ShopApi.class);
        return changeIOToMainThread(selfApi.submitSuggestion(parts), listener);
    }

}
