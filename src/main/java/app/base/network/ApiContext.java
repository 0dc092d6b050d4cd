/*
 * Bundles an Android Context, a RetrofitClient, a PrefsStore and a DataCache into one handle, so
 * callers can get API services and read or write stored preferences through a single object; each
 * method simply forwards to one of these fields.
 */
package app.base.network;

import android.content.Context;

import java.util.Map;

import app.base.core.storage.DataCache;
import app.base.core.storage.PrefsStore;

public class ApiContext {
    public Context context;
    public RetrofitClient retrofitClient;
    public PrefsStore prefs;
    public DataCache cache;
    public ApiContext(Context context, RetrofitClient httpClient, PrefsStore prefs, DataCache cache) {
        this.context = context;
        this.retrofitClient = httpClient;
        this.prefs = prefs;
        this.cache = cache;
    }

    /**
     * Delegates to RetrofitClient.getService, so repeated calls for the same interface class
     * return the same cached proxy.
     */
    public <S> S createService(Class<S> clazz) {
        return retrofitClient.getService(clazz);
    }

    public Context getContext(){
        return context;
    }
    public Map<String, String> getAllPrefs(){
        return prefs.getAll();
    }

    public void putAllPrefs(Map<String,String> prefs){
        this.prefs.putAll(prefs);
    }
    public String getPref(String key){
        return prefs.get(key);
    }
    public void putPref(String key,String value){
        prefs.put(key,value);
    }
    public void clearPrefs(){
        prefs.clear();
    }
}
