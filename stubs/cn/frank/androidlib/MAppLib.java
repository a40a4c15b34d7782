// Stand-in for the maker's base library cn.frank.androidlib: the Application base class.
package cn.frank.androidlib;

import android.app.Application;

import cn.frank.androidlib.utils.PreferenceUtils;

public class MAppLib extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.init(this);
    }
}
