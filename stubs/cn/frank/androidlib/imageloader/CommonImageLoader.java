// Stand-in for the maker's base library cn.frank.androidlib: the app-wide image loader. Requests
// go to the loader set with setGlobalImageLoader (MApp sets a GlideLoader).
package cn.frank.androidlib.imageloader;

import android.widget.ImageView;

import cn.frank.androidlib.imageloader.imp.GlideLoader;

public class CommonImageLoader {

    private static final CommonImageLoader INSTANCE = new CommonImageLoader();
    private GlideLoader mLoader;

    public static CommonImageLoader getInstance() {
        return INSTANCE;
    }

    public void setGlobalImageLoader(GlideLoader loader) {
        mLoader = loader;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public class Request {
        private final String mUrl;
        private int mError;
        private int mPlaceholder;

        Request(String url) {
            mUrl = url;
        }

        public Request error(int resId) {
            mError = resId;
            return this;
        }

        public Request placeholder(int resId) {
            mPlaceholder = resId;
            return this;
        }

        public void into(ImageView imageView) {
            mLoader.load(imageView, mUrl, mPlaceholder, mError);
        }
    }
}
