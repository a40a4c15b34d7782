// Stand-in for the maker's base library cn.frank.androidlib: AbsTemplateActivity whose
// initView() takes no saved state.
package cn.frank.androidlib.mvp.baseView.activity;

import android.os.Bundle;

public abstract class AbsTemplateMActivity extends AbsTemplateActivity {

    protected abstract void initView();

    @Override
    protected final void initView(Bundle savedInstanceState) {
        initView();
    }
}
