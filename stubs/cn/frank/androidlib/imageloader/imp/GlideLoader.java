// Stand-in for the maker's base library cn.frank.androidlib: CommonImageLoader's loader, done by
// Glide with the application context.
package cn.frank.androidlib.imageloader.imp;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {

    private final Context mContext;

    public GlideLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    public void load(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(mContext).load(url).placeholder(placeholder).error(error).into(imageView);
    }
}
