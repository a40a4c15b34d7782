/*
 * Reads the cached UserInfo once in initData and fills one text view per field with a fixed label
 * followed by the value. The avatar loads through CommonImageLoader only when a URL is present.
 * Nothing here edits or saves the data.
 */
package com.garvemex.jbq.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.frank.androidlib.imageloader.CommonImageLoader;
import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateMActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;

/**
 * 用户设置页：显示缓存用户的头像、昵称、ID、手机号、性别、年龄和体重。
 */
public class UserSetActivity extends AbsTemplateMActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserSetActivity.class));
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.act_user_set;
    }

    @Override
    protected void initView() {
        findViewById(R.id.act_user_set_tv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Expects a non-null UserInfo, since its fields are read directly.
        UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
        ImageView ivHeadImg = findViewById(R.id.act_user_set_iv_headImg);
        // With an empty or null URL, the image view keeps whatever the layout gives it. When a
        // load happens, the default head image shows while loading and on error.
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
            CommonImageLoader.getInstance().load(userInfo.avatarUrl).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(ivHeadImg);
        }
        setText(R.id.act_user_set_tv_nickname, "昵称：", userInfo.nickname);
        setText(R.id.act_user_set_tv_id, "ID：", userInfo.id);
        setText(R.id.act_user_set_tv_phone, "手机号：", userInfo.phone);
        setText(R.id.act_user_set_tv_gender, "性别：", userInfo.gender);
        setText(R.id.act_user_set_tv_age, "年龄：", userInfo.age);
        setText(R.id.act_user_set_tv_weight, "体重(kg)：", userInfo.weight);
    }

    /**
     * 未填的项只显示标签
     */
    private void setText(int id, String label, Object value) {
        ((TextView) findViewById(id)).setText(value == null ? label : label + value);
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
