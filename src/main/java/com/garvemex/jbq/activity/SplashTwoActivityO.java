/*
 * Runs the launch screen: it gates the first start behind a consent dialog, seeds the local
 * workout database when it is empty, and plays a chain of splash ads before opening MainActivity.
 * initData creates the database and calls showFirstDialog, which reaches loadAd on accept or
 * directly on later starts. loadAd posts the seeding check and starts the ads at once, so the two
 * proceed independently. Seeding runs on an AsyncTask, guarded only by the ActivityInformation row
 * count. The ad chain is driven by callbacks, and its static last step reaches the activity only
 * through the static fields me and cCsj2.
 */
package com.garvemex.jbq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.renrano.homegym.workouthome.Db.DemoDB;
import com.renrano.homegym.workouthome.Utils.Constant;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.utils.AdCommonBizUtils;
import com.garvemex.jbq.utils.FStatusBarUtil;
import com.garvemex.jbq.utils.UIUtils;
import com.garvemex.jbq.widget.dialog.PermissionTipsDialogView;
import com.lxj.xpopup.XPopup;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Splash screen that seeds the workout tables on first launch and runs a chain of splash ads
 * before opening MainActivity. The chain is: the first CSJ slot, then a GDT splash if that fails
 * to load or render, then a second CSJ slot, and finally MainActivity.
 */
public class SplashTwoActivityO extends AbsTemplateActivity {
    /**
     * Log tag for both instance and static members. The GDT listener's present, exposure and
     * loaded callbacks log under their own tags instead.
     */
    private static final String TAG = "SplashActivity";
    /**
     * Ad container from the layout, bound through ButterKnife. The first slot's splash view is
     * added here and the GDT splash is shown full screen into it. The second slot reaches the same
     * view through cCsj2.
     */
    @BindView(R.id.activity_two_splash_container_csj)
    ViewGroup cCsj;
    /**
     * Static copy of cCsj for loadSplashAd22, which is static and has no instance to read the
     * field from. It is copied right after super.onCreate, so it holds whatever cCsj refers to at
     * that moment, until onDestroy clears it with me.
     */
    static ViewGroup cCsj2;
    /**
     * Static handle to the current activity, set in onCreate and cleared in its onDestroy.
     * toJumpMain2, loadSplashAd22 and SplashAdListener2 are static and reach the activity only
     * through this field.
     */
    static Activity me;
    /**
     * Progress bar for the launch sequence. showpbStep sets its maximum to 10 and its progress to
     * 2, loadAndShowSplashAd moves it to 4, and the first slot's show callback moves it to 6.
     * Nothing in this class advances it further, so on the GDT and second-slot paths it stays
     * where it last was.
     */
    @BindView(R.id.activity_csj_splash_pb_step)
    ZzHorizontalProgressBar pbStep;

    /**
     * Consent dialog, built only on a first start. It is created once per activity instance, and
     * while the field is set a second showFirstDialog call on a first start does nothing.
     */
    private PermissionTipsDialogView permissionTipsDialogView;
    /**
     * Rx disposables owned by this activity. The SDK-ready timer in loadSplashAdGroMore is the
     * only one added in this class, and onDestroy disposes and clears them.
     */
    protected ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * Interaction listener for the first slot, created in initListeners and attached to the ad
     * only in onSplashRenderSuccess. It advances progress on show and starts the second slot on
     * close.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    /**
     * Load and render listener for the first slot. initListeners replaces it on every
     * loadAndShowSplashAd call, before it is handed to loadSplashAd.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * Last GDT splash created by loadTx. Each loadTx call replaces it with a new instance.
     */
    private SplashAD splashAD;
    /**
     * Code id for the first slot, read by loadAndShowSplashAd when it builds the AdSlot. The
     * second slot uses a separate literal in loadSplashAd22.
     */
    private String csjId = "YOUR_CSJ_CODE_ID";
    /**
     * Position id handed to SplashAD in loadTx.
     */
    private String txposId = "YOUR_GDT_POS_ID";
    /**
     * Load timeout in milliseconds for the second slot only. The first slot passes 3500 ms
     * directly, and the GDT splash gets a 3000 ms fetch delay.
     */
    private static final int AD_TIME_OUT = 4000;
    /**
     * Database helper created in initData. seedDatabaseIfEmpty reads it on the main thread, while
     * storeData's AsyncTask writes through it on a background thread.
     */
    DemoDB demoDB;

    /**
     * No presenter backs this screen. The template base class receives null here, and getIView
     * likewise returns null.
     */
    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    /**
     * The database must exist before showFirstDialog, because every path out of it reaches loadAd,
     * which schedules seedDatabaseIfEmpty, and seedDatabaseIfEmpty reads demoDB.
     */
    @Override
    protected void initData() {
        demoDB = new DemoDB(this);
        showFirstDialog();
    }

    /**
     * me is set before the base onCreate, whose initData may already leave through the static
     * toJumpMain2 (ads off); mContext and cCsj2 are set after it, once the views are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        me = this;
        super.onCreate(savedInstanceState);

        mContext = this;
        cCsj2 = cCsj;
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.activity_two_splash2;
    }

    @Override
    protected void initView( Bundle savedInstanceState ) {
        // Makes the status bar transparent over the splash layout; the helper gets null in place
        // of a view.
        FStatusBarUtil.setTransparentForImageView(this, null);

    }

    @Override
    protected IView getIView() {
        return null;
    }


    /**
     * Routes the start into loadAd. On a first start, the dialog's submit runs initAllConfig and
     * then loadAd, while its close shows a toast and finishes, so a user who declines gets neither
     * ads nor seeding. On later starts the config is refreshed only if expired, and loadAd runs at
     * once with no dialog.
     */
    private void showFirstDialog() {
        // The first-start flag is only read here; this method does not change it.
        if (UserDataCacheManager.getInstance().isFirst()) {
            // The dialog is built and shown only when none exists yet for this instance. Otherwise
            // this call does nothing and does not reach loadAd.
            if (permissionTipsDialogView == null) {
                permissionTipsDialogView = new PermissionTipsDialogView(mContext);
                permissionTipsDialogView.setOnClickSubmitListener(new PermissionTipsDialogView.SubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        // initAllConfig is called before loadAd, so whatever it sets up is in
                        // place when loadSplashAdGroMore checks isCanAd.
                        MApp.getInstance().initAllConfig();
                        loadAd();
                    }

                    @Override
                    public void onClickClose() {
                        // Closing the dialog ends the launch. finish runs right after the toast,
                        // and no later step of this class is reached.
                        Toast.makeText(getApplicationContext(), "阅读并同意协议后才能正常使用", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                // XPopup shows the custom dialog view. Its two callbacks are the only way forward
                // from a first start.
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.asCustom(permissionTipsDialogView).show();
            }
        } else {
            // Later starts skip the dialog. refreshConfigIfExpired is called before loadAd, so the
            // ad checks come after any refresh it starts.
            MApp.getInstance().refreshConfigIfExpired();
            loadAd();
        }
    }
    /**
     * Sets the bar to 2 of 10, that is 20%, but only if the view exists and is attached to a
     * window. Otherwise the bar is left unchanged, and later setProgress calls still apply.
     */
    private void showpbStep() {
        if (pbStep != null && pbStep.isAttachedToWindow()) {
            pbStep.setMax(10);
            pbStep.setProgress(2);
        }
    }

    /**
     * Starts both launch tasks. The seeding check is posted with a 100 ms delay, so it runs after
     * loadSplashAdGroMore has already been called in this same pass. The posted task is not
     * removed in onDestroy, so it still runs when ads are disabled and the activity leaves at
     * once.
     */
    public void loadAd() {

        // Handler() binds to the calling thread's looper. loadAd is called from initData and from
        // the dialog callback, so the seeding check runs on the main thread.
        new Handler().postDelayed(new SeedDatabaseTask(), 100);

        // The bar shows 2 of 10 before any ad request is made.
        showpbStep();
        // csj
        loadSplashAdGroMore();


    }

    /**
     * Runnable wrapper so that seedDatabaseIfEmpty can be posted through a Handler.
     */
    class SeedDatabaseTask implements Runnable {
        /**
         * Delegates to seedDatabaseIfEmpty on the thread whose Handler posted it, here the main
         * thread.
         */
        public void run() {
            seedDatabaseIfEmpty();
        }
    }

    /**
     * Seeds only when ActivityInformation has no rows. On a first start it runs twice. The first
     * call comes from the posted task, finds a count of 0 and starts storeData. The second comes
     * from storeData's onPostExecute, finds a nonzero count and returns. On later starts the first
     * call already finds rows, and nothing is written.
     */
    public void seedDatabaseIfEmpty() {
        int count = demoDB.getCount("ActivityInformation");
        // Only an exactly empty table triggers seeding; a partly filled one is left as it is.
        if (count == 0) {
            storeData();
        }
    }

    /**
     * Inserts the three difficulty levels, keyed by Constant.EASY, MEDIUM and HARD with their
     * display labels. The day-wise rows refer to levels through the literals 1, 2 and 3 rather
     * than these constants.
     */
    public void storeExerciseType() {
        demoDB.addExerciseTypeDetailsFirsTime(Constant.EASY, "Easy");
        demoDB.addExerciseTypeDetailsFirsTime(Constant.MEDIUM, "Medium");
        demoDB.addExerciseTypeDetailsFirsTime(Constant.HARD, "Hard");
    }

    /**
     * Inserts 27 exercises with ids 1 to 27, which are the activity ids referenced by the day-wise
     * plan. Each row carries a Chinese name, a description (English except for id 11) and the
     * value 3000. The fifth argument is "s" only for ids 16, 17, 19, 22 and 25, the plank and
     * wall-sit holds, and empty for the rest. The last argument is a single space on every row
     * except id 1, which passes an empty string.
     */
    public void storeActivityInformation() {
        demoDB.addActivityInformationDetails(1, "交替弓步跳跃", "Start in a split stance position with your hands on your hips, your torso upright, and your knees about bent at a 90-degree angle. Push your chest out and lower your rear knee toward the ground in a lunge while keeping your front shin as vertical as possible. Push explosively off the ground, jumping and switching the position of your legs while in mid-air, landing into the lunge position with the opposite leg forward. Repeat, switching legs on each jump.", 3000, "", "");
        demoDB.addActivityInformationDetails(2, "脚跟接触", "Lie on your back on an exercise mat. With your arms straight at your sides, bend your knees and place your feet flat on the floor between 18 and 24 inches apart.\n" + "Breathing out, crunch your ab slightly upward and sideways to the right a couple of inches until your right hand touches your right heel.\n" + "Hold briefly and then return to your starting position while inhaling.\n" + "Repeat on the left side.\n" + "\n", 3000, "", " ");
        demoDB.addActivityInformationDetails(3, "基本仰卧起坐", "Lie flat on your mat with knees bent and feet on the mat. Hands at the base of your head and elbows pointed out.\n" + "Using your abdominals bring your head and shoulders off the mat and come up into a crunch, then lower with control.", 3000, "", " ");
        demoDB.addActivityInformationDetails(4, "凳上屈伸", "This movement is performed with a bench and a foot stool.\n" + "Place a bench behind yourself and rest on it with your hands.Place your legs straight out in front of you. You may also place them at an elevated level as shown above.\n" + "Begin with arms in a fully. Slowly bend at your elbows keeping the rest of your body straight. Be sure to keep your elbows back and close together. 'Dip' down until your arms form a 90 degree angle and you feel a stretch in the triceps.\n" + "Slowly extend your arms raising your body back up. Pause and contract your triceps muscles at the top. Pause and repeat the movement.\n", 3000, "", " ");
        demoDB.addActivityInformationDetails(5, "自行车仰卧起坐", "Lie flat on the floor with your lower back pressed to the ground (pull your navel in to also target your deep abs).\n" + "Put your hands behind your head, then bring your knees in towards your chest and lift your shoulder blades off the ground, but be sure not to pull on your neck.\n" + "Straighten your right leg out to about a 45-degree angle to the ground while turning your upper body to the left, bringing your right elbow towards the left knee. Make sure your rib cage is moving and not just your elbows.\n" + "Now switch sides and do the same motion on the other side to complete one rep.", 3000, "", " ");
        demoDB.addActivityInformationDetails(6, "桥", "Lie on your back with your knees bent, feet flat and hip width. Lower your pelvis 2 inches from the floor. Squeeze your glutes and lift your pelvis back to bridge position.", 3000, "", " ");
        demoDB.addActivityInformationDetails(7, "波比跳", "Stand tall with your feet shoulder-width apart and your hands at your sides. Quickly lower your hips and place your hands in front of your feet - then kick your feet back into a pushup position. Complete a pushup. Jump your feet back under your hips, extend your body toward the ceiling as you jump up and touch your hands behind your head.", 3000, "", " ");
        demoDB.addActivityInformationDetails(8, "提踵", "Stand with feet about shoulder-width apart. Press onto the balls of your feet, lifting your heels off floor. Pause, lower heels back down to start position.", 3000, "", " ");
        demoDB.addActivityInformationDetails(9, "扑腾踢", "On a flat bench lie facedown with the hips on the edge of the bench, the legs straight with toes high off the floor and with the arms on top of the bench holding on to the front edge.\n" + "Squeeze your glutes and hamstrings and straighten the legs until they are level with the hips. This will be your starting position.\n" + "Start the movement by lifting the left leg higher than the right leg.\n" + "Then lower the left leg as you lift the right leg.\n" + "Continue alternating in this manner until you have done the recommended amount of repetitions for each leg. ", 3000, "", " ");
        demoDB.addActivityInformationDetails(10, "高抬腿", "Start standing with feet hip-distance apart.\n" + "Lift up right knee as high as it will go and raise the opposite arm, then switch quickly so left knee is up before right foot lands. Continue pulling knees up quirky for as long as desired.\n", 3000, "", " ");
        demoDB.addActivityInformationDetails(11, "开合跳", "跳到双腿张开，双手在头顶接触的位置，然后回到双脚并拢，手臂在两侧的位置.", 3000, "", " ");
        demoDB.addActivityInformationDetails(12, "提大腿", "Lay down with your hands to your sides for support.\n" + "Raise your legs so they are off the ground, keeping the abdominals tight.\n" + "Slowly raise your legs 90 degrees, contracting the abdominal muscles.\n" + "Slowly return to starting position. Do not touch the floor with your feet.", 3000, "", " ");
        demoDB.addActivityInformationDetails(13, "腿部仰卧起坐", "You can perform straight-leg crunches by lying face up on the floor with your legs straight and then moving your upper body as you would for a standard bent-knee crunch. Alternatively, lie on your back, raise your legs so they're perpendicular to the floor and then perform the standard crunching motion with your torso", 3000, "", " ");
        demoDB.addActivityInformationDetails(14, "弓步", "Push your chest out and take a large step forward with one leg, lowering your rear knee toward the ground while keeping your front shin as vertical as possible. Use the front leg to push yourself back to the starting position.", 3000, "", " ");
        demoDB.addActivityInformationDetails(15, "登山者", "Start in the push-up position with your arms completely straight and directly beneath your shoulders. Your body should form a straight line from your shoulders to your ankles. Squeeze your abs, lift one foot off the floor and bring your knee up towards your chest while keeping your body in as straight of a line as possible. Return to the starting position and repeat the movement with your opposite leg.", 3000, "", " ");
        demoDB.addActivityInformationDetails(16, "平板支撑", "Lie on the floor with elbows directly beneath your shoulders and legs fully extended. Raise your torso into the air until it makes a straight line from your shoulders to your ankles. Tighten your stomach, squeeze your butt.", 3000, "s", " ");
        demoDB.addActivityInformationDetails(17, "带腿部提升的平板支撑", "Position yourself on your elbows and toes, body facing the ground. Without moving your body, lift one leg toward the ceiling. Pause with the leg in this position for a few seconds. Lower your leg back to the ground.", 3000, "s", " ");
        demoDB.addActivityInformationDetails(18, "俯卧撑", "Keeping a prone position with the hands palms down under the shoulders, the balls of the feet on the ground, and the back straight, pushes the body up and lets it down by an alternate straightening and bending of the arms.", 3000, "", " ");
        demoDB.addActivityInformationDetails(19, "侧板", "Lie on your side. Position yourself on your bottom elbow and the side of your foot. Lift your hips in the air, forming a straight line between your ankles, hips, and shoulders. Brace your abs and squeeze your glutes.", 3000, "s", " ");
        demoDB.addActivityInformationDetails(20, "坐起来", "Lie down on the floor placing your feet either under something that will not move or by having a partner hold them. Your legs should be bent at the knees.\n" + "Place your hands behind your head and lock them together by clasping your fingers. This is the starting position.\n" + "Elevate your upper body so that it creates an imaginary V-shape with your thighs. Breathe out when performing this part of the exercise. \n" + "Once you feel the contraction for a second, lower your upper body back down to the starting position while inhaling.\n" + "Repeat for the recommended amount of repetitions.", 3000, "", " ");
        demoDB.addActivityInformationDetails(21, "蹲", "Drop your hips and sit back until your thighs are parallel with the floor. Pause, then drive through the heels and lift body upwards back to the starting position, squeezing the glutes at the top of the movement. This works the thighs, hips buttocks, quads, hamstrings and lower body.", 3000, "", " ");
        demoDB.addActivityInformationDetails(22, "直臂平板", "Get into a push-up position on the floor with arms directly beneath your shoulders and hips forming a straight line from your shoulders to your feet. Brace core and hold for the recommended time.", 3000, "s", " ");
        demoDB.addActivityInformationDetails(23, "V 仰卧起坐", "Lift your upper back off the floor, reaching your hands toward your feet. Lower your legs toward the floor while reaching your arms overhead, keeping your shoulders off the mat and lower back pressed into the mat. Repeat the crunch motion to complete one rep.", 3000, "", " ");
        demoDB.addActivityInformationDetails(24, "垂直腿部仰卧起坐", "Lie on your back on a mat or another surface that will be comfortable.\n" + "Place your hands folded behind your neck.\n" + "Bring your legs up, extending them perpendicular to the floor with knees slightly bent.\n", 3000, "", " ");
        demoDB.addActivityInformationDetails(25, "靠墙坐", "Stand in front of a wall and lean against it, slide down until your knees are at about 90-degree angles and hold, keeping the abs contracted.", 3000, "s", " ");
        demoDB.addActivityInformationDetails(26, "宽蹲", "Stand in a slightly wider than shoulder-width stance with toes pointed outward. Simultaneously descending hips to ground until thighs become parallel to floor, performing a deep squat. Pause at your lowest point and retract back to starting position.", 3000, "", " ");
        demoDB.addActivityInformationDetails(27, "宽手俯卧撑", "Get in the standard pushup position with hands and feet wider than shoulder-width apart. Elbows should be completely locked out and body in a straight line from head to feet. Brace core and slowly lower chest to the ground, pausing for two seconds just above the ground. Engage your pecs and triceps to push back up to the starting position.", 3000, "", " ");

    }

    /**
     * Inserts the 30-day plan for all three levels. Each call passes, in order: the day (1 to 30),
     * an activity id from storeActivityInformation, the level (1 Easy, 2 Medium, 3 Hard), a
     * per-entry amount, the entry's position within the day, and 0. Easy training days hold 5 to 7
     * entries, Medium 7 or 8 and Hard 10 or 11. For example, day 1 gets 5 Easy, 7 Medium and 10
     * Hard entries.
     */
    public void storeDayWiseActivityInformation() {
        // Easy
        demoDB.addDayWiseActivityDetails(1, 11, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(1, 21, 1, 10, 2, 0);
        demoDB.addDayWiseActivityDetails(1, 4, 1, 8, 3, 0);
        demoDB.addDayWiseActivityDetails(1, 20, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(1, 16, 1, 10, 5, 0);

        demoDB.addDayWiseActivityDetails(2, 11, 1, 18, 1, 0);
        demoDB.addDayWiseActivityDetails(2, 18, 1, 10, 2, 0);
        demoDB.addDayWiseActivityDetails(2, 19, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(2, 14, 1, 10, 4, 0);
        demoDB.addDayWiseActivityDetails(2, 20, 1, 15, 5, 0);

        demoDB.addDayWiseActivityDetails(3, 11, 1, 18, 1, 0);
        demoDB.addDayWiseActivityDetails(3, 20, 1, 10, 2, 0);
        demoDB.addDayWiseActivityDetails(3, 1, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(3, 8, 1, 12, 4, 0);
        demoDB.addDayWiseActivityDetails(3, 16, 1, 15, 5, 0);

        demoDB.addDayWiseActivityDetails(4, 21, 1, 11, 1, 0);
        demoDB.addDayWiseActivityDetails(4, 4, 1, 9, 2, 0);
        demoDB.addDayWiseActivityDetails(4, 6, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(4, 13, 1, 8, 4, 0);
        demoDB.addDayWiseActivityDetails(4, 12, 1, 10, 5, 0);

        demoDB.addDayWiseActivityDetails(5, 11, 1, 20, 1, 0);
        demoDB.addDayWiseActivityDetails(5, 18, 1, 8, 2, 0);
        demoDB.addDayWiseActivityDetails(5, 6, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(5, 14, 1, 7, 4, 0);
        demoDB.addDayWiseActivityDetails(5, 16, 1, 20, 5, 0);

        // A rest day is a single row with activity id 0 and amount 0. Days 6, 12, 18, 23 and 27
        // are rest days at every level.
        demoDB.addDayWiseActivityDetails(6, 0, 1, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(7, 26, 1, 10, 1, 0);
        demoDB.addDayWiseActivityDetails(7, 8, 1, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(7, 4, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(7, 19, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(7, 20, 1, 17, 5, 0);

        demoDB.addDayWiseActivityDetails(8, 11, 1, 22, 1, 0);
        demoDB.addDayWiseActivityDetails(8, 26, 1, 8, 2, 0);
        demoDB.addDayWiseActivityDetails(8, 15, 1, 12, 3, 0);
        demoDB.addDayWiseActivityDetails(8, 14, 1, 12, 4, 0);
        demoDB.addDayWiseActivityDetails(8, 25, 1, 12, 5, 0);

        demoDB.addDayWiseActivityDetails(9, 11, 1, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(9, 21, 1, 13, 2, 0);
        demoDB.addDayWiseActivityDetails(9, 18, 1, 11, 3, 0);
        demoDB.addDayWiseActivityDetails(9, 20, 1, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(9, 16, 1, 25, 5, 0);

        demoDB.addDayWiseActivityDetails(10, 26, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(10, 6, 1, 17, 2, 0);
        demoDB.addDayWiseActivityDetails(10, 4, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(10, 12, 1, 10, 4, 0);
        demoDB.addDayWiseActivityDetails(10, 19, 1, 15, 5, 0);

        demoDB.addDayWiseActivityDetails(11, 15, 1, 14, 1, 0);
        demoDB.addDayWiseActivityDetails(11, 14, 1, 10, 2, 0);
        demoDB.addDayWiseActivityDetails(11, 25, 1, 10, 3, 0);
        demoDB.addDayWiseActivityDetails(11, 20, 1, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(11, 6, 1, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(11, 12, 1, 15, 6, 0);

        demoDB.addDayWiseActivityDetails(12, 0, 1, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(13, 11, 1, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(13, 4, 1, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(13, 21, 1, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(13, 18, 1, 13, 4, 0);
        demoDB.addDayWiseActivityDetails(13, 8, 1, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(13, 19, 1, 20, 6, 0);

        demoDB.addDayWiseActivityDetails(14, 6, 1, 12, 1, 0);
        demoDB.addDayWiseActivityDetails(14, 14, 1, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(14, 8, 1, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(14, 26, 1, 8, 4, 0);
        demoDB.addDayWiseActivityDetails(14, 12, 1, 18, 5, 0);

        demoDB.addDayWiseActivityDetails(15, 17, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(15, 21, 1, 18, 2, 0);
        demoDB.addDayWiseActivityDetails(15, 18, 1, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(15, 11, 1, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(15, 16, 1, 30, 5, 0);

        demoDB.addDayWiseActivityDetails(16, 6, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(16, 21, 1, 10, 2, 0);
        demoDB.addDayWiseActivityDetails(16, 20, 1, 11, 3, 0);
        demoDB.addDayWiseActivityDetails(16, 22, 1, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(16, 16, 1, 30, 5, 0);

        demoDB.addDayWiseActivityDetails(17, 26, 1, 16, 1, 0);
        demoDB.addDayWiseActivityDetails(17, 14, 1, 11, 2, 0);
        demoDB.addDayWiseActivityDetails(17, 15, 1, 14, 3, 0);
        demoDB.addDayWiseActivityDetails(17, 8, 1, 17, 4, 0);
        demoDB.addDayWiseActivityDetails(17, 4, 1, 12, 5, 0);

        demoDB.addDayWiseActivityDetails(18, 0, 1, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(19, 13, 1, 13, 1, 0);
        demoDB.addDayWiseActivityDetails(19, 4, 1, 10, 2, 0);
        demoDB.addDayWiseActivityDetails(19, 2, 1, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(19, 15, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(19, 25, 1, 30, 5, 0);
        demoDB.addDayWiseActivityDetails(19, 12, 1, 18, 6, 0);

        demoDB.addDayWiseActivityDetails(20, 16, 1, 35, 1, 0);
        demoDB.addDayWiseActivityDetails(20, 21, 1, 18, 2, 0);
        demoDB.addDayWiseActivityDetails(20, 2, 1, 12, 3, 0);
        demoDB.addDayWiseActivityDetails(20, 15, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(20, 19, 1, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(20, 12, 1, 18, 6, 0);
        demoDB.addDayWiseActivityDetails(20, 4, 1, 18, 7, 0);

        demoDB.addDayWiseActivityDetails(21, 8, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(21, 2, 1, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(21, 11, 1, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(21, 15, 1, 17, 4, 0);
        demoDB.addDayWiseActivityDetails(21, 20, 1, 12, 5, 0);

        demoDB.addDayWiseActivityDetails(22, 12, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(22, 11, 1, 30, 2, 0);
        demoDB.addDayWiseActivityDetails(22, 14, 1, 12, 3, 0);
        demoDB.addDayWiseActivityDetails(22, 18, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(22, 19, 1, 17, 5, 0);
        demoDB.addDayWiseActivityDetails(22, 21, 1, 22, 6, 0);

        demoDB.addDayWiseActivityDetails(23, 0, 1, 0, 1, 0);

        demoDB.addDayWiseActivityDetails(24, 2, 1, 15, 0, 0);
        demoDB.addDayWiseActivityDetails(24, 17, 1, 20, 1, 0);
        demoDB.addDayWiseActivityDetails(24, 6, 1, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(24, 12, 1, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(24, 15, 1, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(24, 13, 1, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(24, 25, 1, 25, 6, 0);

        demoDB.addDayWiseActivityDetails(25, 26, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(25, 18, 1, 22, 2, 0);
        demoDB.addDayWiseActivityDetails(25, 2, 1, 12, 3, 0);
        demoDB.addDayWiseActivityDetails(25, 20, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(25, 25, 1, 15, 5, 0);

        demoDB.addDayWiseActivityDetails(26, 11, 1, 17, 1, 0);
        demoDB.addDayWiseActivityDetails(26, 2, 1, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(26, 15, 1, 12, 3, 0);
        demoDB.addDayWiseActivityDetails(26, 16, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(26, 17, 1, 22, 5, 0);

        demoDB.addDayWiseActivityDetails(27, 0, 1, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(28, 15, 1, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(28, 11, 1, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(28, 18, 1, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(28, 2, 1, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(28, 16, 1, 20, 5, 0);

        demoDB.addDayWiseActivityDetails(29, 17, 1, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(29, 15, 1, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(29, 2, 1, 17, 3, 0);
        demoDB.addDayWiseActivityDetails(29, 11, 1, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(29, 6, 1, 22, 5, 0);
        demoDB.addDayWiseActivityDetails(29, 16, 1, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(29, 27, 1, 20, 7, 0);

        demoDB.addDayWiseActivityDetails(30, 11, 1, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(30, 25, 1, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(30, 15, 1, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(30, 2, 1, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(30, 16, 1, 30, 5, 0);
        demoDB.addDayWiseActivityDetails(30, 18, 1, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(30, 26, 1, 25, 7, 0);


        // Medium
        demoDB.addDayWiseActivityDetails(1, 21, 2, 20, 1, 0);
        // Medium rows from here to the Hard block pass level 2 and hold 7 or 8 entries per
        // training day.
        demoDB.addDayWiseActivityDetails(1, 14, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(1, 3, 2, 14, 3, 0);
        demoDB.addDayWiseActivityDetails(1, 4, 2, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(1, 8, 2, 12, 5, 0);
        demoDB.addDayWiseActivityDetails(1, 18, 2, 12, 6, 0);
        demoDB.addDayWiseActivityDetails(1, 16, 2, 40, 7, 0);

        demoDB.addDayWiseActivityDetails(2, 5, 2, 12, 1, 0);
        demoDB.addDayWiseActivityDetails(2, 26, 2, 14, 2, 0);
        demoDB.addDayWiseActivityDetails(2, 10, 2, 14, 3, 0);
        demoDB.addDayWiseActivityDetails(2, 14, 2, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(2, 27, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(2, 13, 2, 15, 6, 0);
        demoDB.addDayWiseActivityDetails(2, 12, 2, 16, 7, 0);

        demoDB.addDayWiseActivityDetails(3, 11, 2, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(3, 26, 2, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(3, 20, 2, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(3, 10, 2, 16, 4, 0);
        demoDB.addDayWiseActivityDetails(3, 3, 2, 30, 5, 0);
        demoDB.addDayWiseActivityDetails(3, 25, 2, 45, 6, 0);
        demoDB.addDayWiseActivityDetails(3, 19, 2, 35, 7, 0);

        demoDB.addDayWiseActivityDetails(4, 26, 2, 18, 1, 0);
        demoDB.addDayWiseActivityDetails(4, 14, 2, 18, 2, 0);
        demoDB.addDayWiseActivityDetails(4, 24, 2, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(4, 6, 2, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(4, 20, 2, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(4, 7, 2, 12, 6, 0);
        demoDB.addDayWiseActivityDetails(4, 17, 2, 30, 7, 0);

        demoDB.addDayWiseActivityDetails(5, 21, 2, 22, 1, 0);
        demoDB.addDayWiseActivityDetails(5, 18, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(5, 14, 2, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(5, 8, 2, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(5, 12, 2, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(5, 10, 2, 15, 6, 0);
        demoDB.addDayWiseActivityDetails(5, 16, 2, 45, 7, 0);

        demoDB.addDayWiseActivityDetails(6, 0, 2, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(7, 7, 2, 16, 1, 0);
        demoDB.addDayWiseActivityDetails(7, 2, 2, 16, 2, 0);
        demoDB.addDayWiseActivityDetails(7, 10, 2, 14, 3, 0);
        demoDB.addDayWiseActivityDetails(7, 14, 2, 12, 4, 0);
        demoDB.addDayWiseActivityDetails(7, 11, 2, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(7, 25, 2, 50, 6, 0);
        demoDB.addDayWiseActivityDetails(7, 24, 2, 16, 7, 0);

        demoDB.addDayWiseActivityDetails(8, 7, 2, 20, 1, 0);
        demoDB.addDayWiseActivityDetails(8, 14, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(8, 27, 2, 16, 3, 0);
        demoDB.addDayWiseActivityDetails(8, 26, 2, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(8, 20, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(8, 15, 2, 16, 6, 0);
        demoDB.addDayWiseActivityDetails(8, 22, 2, 40, 7, 0);

        demoDB.addDayWiseActivityDetails(9, 22, 2, 40, 1, 0);
        demoDB.addDayWiseActivityDetails(9, 21, 2, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(9, 4, 2, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(9, 7, 2, 10, 4, 0);
        demoDB.addDayWiseActivityDetails(9, 26, 2, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(9, 3, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(9, 16, 2, 40, 7, 0);

        demoDB.addDayWiseActivityDetails(10, 11, 2, 26, 1, 0);
        demoDB.addDayWiseActivityDetails(10, 13, 2, 16, 2, 0);
        demoDB.addDayWiseActivityDetails(10, 12, 2, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(10, 18, 2, 12, 4, 0);
        demoDB.addDayWiseActivityDetails(10, 17, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(10, 20, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(10, 6, 2, 20, 7, 0);

        // Medium day 11 is skipped here and written after the Hard block, so its rows are the last
        // ones inserted. The other days of each level are inserted in ascending order.
        demoDB.addDayWiseActivityDetails(12, 0, 2, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(13, 11, 2, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(13, 9, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(13, 13, 2, 14, 3, 0);
        demoDB.addDayWiseActivityDetails(13, 26, 2, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(13, 15, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(13, 4, 2, 16, 6, 0);
        demoDB.addDayWiseActivityDetails(13, 22, 2, 10, 7, 0);

        demoDB.addDayWiseActivityDetails(14, 17, 2, 26, 1, 0);
        demoDB.addDayWiseActivityDetails(14, 18, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(14, 26, 2, 22, 3, 0);
        demoDB.addDayWiseActivityDetails(14, 6, 2, 22, 4, 0);
        demoDB.addDayWiseActivityDetails(14, 11, 2, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(14, 12, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(14, 10, 2, 18, 7, 0);
        demoDB.addDayWiseActivityDetails(14, 19, 2, 40, 8, 0);

        demoDB.addDayWiseActivityDetails(15, 10, 2, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(15, 7, 2, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(15, 27, 2, 12, 3, 0);
        demoDB.addDayWiseActivityDetails(15, 21, 2, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(15, 18, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(15, 15, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(15, 25, 2, 55, 7, 0);
        demoDB.addDayWiseActivityDetails(15, 19, 2, 30, 8, 0);

        demoDB.addDayWiseActivityDetails(16, 1, 2, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(16, 18, 2, 16, 2, 0);
        demoDB.addDayWiseActivityDetails(16, 14, 2, 16, 3, 0);
        demoDB.addDayWiseActivityDetails(16, 8, 2, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(16, 12, 2, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(16, 23, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(16, 2, 2, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(16, 16, 2, 45, 8, 0);

        demoDB.addDayWiseActivityDetails(17, 11, 2, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(17, 27, 2, 18, 2, 0);
        demoDB.addDayWiseActivityDetails(17, 23, 2, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(17, 4, 2, 17, 4, 0);
        demoDB.addDayWiseActivityDetails(17, 7, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(17, 6, 2, 18, 6, 0);
        demoDB.addDayWiseActivityDetails(17, 22, 2, 8, 7, 0);
        demoDB.addDayWiseActivityDetails(17, 20, 2, 20, 8, 0);

        demoDB.addDayWiseActivityDetails(18, 0, 2, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(19, 8, 2, 32, 1, 0);
        demoDB.addDayWiseActivityDetails(19, 7, 2, 16, 2, 0);
        demoDB.addDayWiseActivityDetails(19, 26, 2, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(19, 15, 2, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(19, 23, 2, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(19, 21, 2, 16, 6, 0);
        demoDB.addDayWiseActivityDetails(19, 12, 2, 18, 7, 0);
        demoDB.addDayWiseActivityDetails(19, 22, 2, 45, 8, 0);

        demoDB.addDayWiseActivityDetails(20, 1, 2, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(20, 17, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(20, 2, 2, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(20, 4, 2, 17, 4, 0);
        demoDB.addDayWiseActivityDetails(20, 25, 2, 50, 5, 0);
        demoDB.addDayWiseActivityDetails(20, 5, 2, 26, 6, 0);
        demoDB.addDayWiseActivityDetails(20, 24, 2, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(20, 22, 2, 35, 8, 0);

        demoDB.addDayWiseActivityDetails(21, 11, 2, 22, 1, 0);
        demoDB.addDayWiseActivityDetails(21, 8, 2, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(21, 7, 2, 14, 3, 0);
        demoDB.addDayWiseActivityDetails(21, 13, 2, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(21, 14, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(21, 10, 2, 24, 6, 0);
        demoDB.addDayWiseActivityDetails(21, 2, 2, 12, 7, 0);
        demoDB.addDayWiseActivityDetails(21, 6, 2, 18, 8, 0);

        demoDB.addDayWiseActivityDetails(22, 15, 2, 18, 1, 0);
        demoDB.addDayWiseActivityDetails(22, 19, 2, 30, 2, 0);
        demoDB.addDayWiseActivityDetails(22, 8, 2, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(22, 10, 2, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(22, 23, 2, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(22, 18, 2, 22, 6, 0);
        demoDB.addDayWiseActivityDetails(22, 1, 2, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(22, 9, 2, 20, 8, 0);

        demoDB.addDayWiseActivityDetails(23, 0, 2, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(24, 9, 2, 12, 1, 0);
        demoDB.addDayWiseActivityDetails(24, 7, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(24, 23, 2, 22, 3, 0);
        demoDB.addDayWiseActivityDetails(24, 17, 2, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(24, 5, 2, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(24, 12, 2, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(24, 26, 2, 22, 7, 0);
        demoDB.addDayWiseActivityDetails(24, 24, 2, 30, 8, 0);

        demoDB.addDayWiseActivityDetails(25, 1, 2, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(25, 9, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(25, 7, 2, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(25, 11, 2, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(25, 17, 2, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(25, 23, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(25, 21, 2, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(25, 5, 2, 20, 8, 0);

        demoDB.addDayWiseActivityDetails(26, 4, 2, 15, 1, 0);
        demoDB.addDayWiseActivityDetails(26, 6, 2, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(26, 13, 2, 18, 3, 0);
        demoDB.addDayWiseActivityDetails(26, 23, 2, 27, 4, 0);
        demoDB.addDayWiseActivityDetails(26, 25, 2, 24, 5, 0);
        demoDB.addDayWiseActivityDetails(26, 9, 2, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(26, 17, 2, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(26, 8, 2, 25, 8, 0);

        demoDB.addDayWiseActivityDetails(27, 0, 2, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(28, 1, 2, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(28, 22, 2, 30, 2, 0);
        demoDB.addDayWiseActivityDetails(28, 24, 2, 18, 3, 0);
        demoDB.addDayWiseActivityDetails(28, 9, 2, 22, 4, 0);
        demoDB.addDayWiseActivityDetails(28, 7, 2, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(28, 2, 2, 22, 6, 0);
        demoDB.addDayWiseActivityDetails(28, 18, 2, 30, 7, 0);
        demoDB.addDayWiseActivityDetails(28, 25, 2, 45, 8, 0);

        demoDB.addDayWiseActivityDetails(29, 1, 2, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(29, 17, 2, 18, 2, 0);
        demoDB.addDayWiseActivityDetails(29, 6, 2, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(29, 5, 2, 22, 4, 0);
        demoDB.addDayWiseActivityDetails(29, 7, 2, 22, 5, 0);
        demoDB.addDayWiseActivityDetails(29, 18, 2, 30, 6, 0);
        demoDB.addDayWiseActivityDetails(29, 14, 2, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(29, 3, 2, 22, 8, 0);

        demoDB.addDayWiseActivityDetails(30, 5, 2, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(30, 7, 2, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(30, 23, 2, 30, 3, 0);
        demoDB.addDayWiseActivityDetails(30, 22, 2, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(30, 25, 2, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(30, 9, 2, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(30, 10, 2, 35, 7, 0);
        demoDB.addDayWiseActivityDetails(30, 15, 2, 30, 8, 0);

        // Hard
        demoDB.addDayWiseActivityDetails(1, 15, 3, 25, 1, 0);
        // Hard rows pass level 3 and hold 10 or 11 entries per training day, the most of the three
        // levels.
        demoDB.addDayWiseActivityDetails(1, 7, 3, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(1, 18, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(1, 2, 3, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(1, 4, 3, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(1, 23, 3, 15, 6, 0);
        demoDB.addDayWiseActivityDetails(1, 7, 3, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(1, 21, 3, 25, 8, 0);
        demoDB.addDayWiseActivityDetails(1, 17, 3, 40, 9, 0);
        demoDB.addDayWiseActivityDetails(1, 20, 3, 24, 10, 0);

        demoDB.addDayWiseActivityDetails(2, 14, 3, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(2, 27, 3, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(2, 10, 3, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(2, 12, 3, 16, 4, 0);
        demoDB.addDayWiseActivityDetails(2, 20, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(2, 25, 3, 50, 6, 0);
        demoDB.addDayWiseActivityDetails(2, 24, 3, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(2, 9, 3, 20, 8, 0);
        demoDB.addDayWiseActivityDetails(2, 16, 3, 60, 9, 0);
        demoDB.addDayWiseActivityDetails(2, 16, 3, 60, 10, 0);

        demoDB.addDayWiseActivityDetails(3, 16, 3, 50, 1, 0);
        demoDB.addDayWiseActivityDetails(3, 26, 3, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(3, 6, 3, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(3, 18, 3, 15, 4, 0);
        demoDB.addDayWiseActivityDetails(3, 13, 3, 16, 5, 0);
        demoDB.addDayWiseActivityDetails(3, 14, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(3, 8, 3, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(3, 3, 3, 15, 8, 0);
        demoDB.addDayWiseActivityDetails(3, 20, 3, 25, 9, 0);
        demoDB.addDayWiseActivityDetails(3, 19, 3, 50, 10, 0);

        demoDB.addDayWiseActivityDetails(4, 20, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(4, 26, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(4, 27, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(4, 15, 3, 16, 4, 0);
        demoDB.addDayWiseActivityDetails(4, 21, 3, 30, 5, 0);
        demoDB.addDayWiseActivityDetails(4, 9, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(4, 3, 3, 26, 7, 0);
        demoDB.addDayWiseActivityDetails(4, 19, 3, 12, 8, 0);
        demoDB.addDayWiseActivityDetails(4, 2, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(4, 23, 3, 12, 10, 0);

        demoDB.addDayWiseActivityDetails(5, 6, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(5, 21, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(5, 11, 3, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(5, 12, 3, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(5, 10, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(5, 18, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(5, 6, 3, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(5, 19, 3, 35, 8, 0);
        demoDB.addDayWiseActivityDetails(5, 16, 3, 60, 9, 0);
        demoDB.addDayWiseActivityDetails(5, 20, 3, 20, 10, 0);

        demoDB.addDayWiseActivityDetails(6, 0, 3, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(7, 14, 3, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(7, 8, 3, 22, 2, 0);
        demoDB.addDayWiseActivityDetails(7, 23, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(7, 18, 3, 18, 4, 0);
        demoDB.addDayWiseActivityDetails(7, 10, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(7, 22, 3, 15, 6, 0);
        demoDB.addDayWiseActivityDetails(7, 24, 3, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(7, 7, 3, 15, 8, 0);
        demoDB.addDayWiseActivityDetails(7, 17, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(7, 25, 3, 50, 10, 0);

        demoDB.addDayWiseActivityDetails(8, 15, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(8, 7, 3, 18, 2, 0);
        demoDB.addDayWiseActivityDetails(8, 18, 3, 22, 3, 0);
        demoDB.addDayWiseActivityDetails(8, 21, 3, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(8, 4, 3, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(8, 9, 3, 18, 6, 0);
        demoDB.addDayWiseActivityDetails(8, 19, 3, 30, 7, 0);
        demoDB.addDayWiseActivityDetails(8, 21, 3, 20, 8, 0);
        demoDB.addDayWiseActivityDetails(8, 22, 3, 50, 9, 0);
        demoDB.addDayWiseActivityDetails(8, 20, 3, 28, 10, 0);

        demoDB.addDayWiseActivityDetails(9, 8, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(9, 15, 3, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(9, 6, 3, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(9, 27, 3, 18, 4, 0);
        demoDB.addDayWiseActivityDetails(9, 14, 3, 22, 5, 0);
        demoDB.addDayWiseActivityDetails(9, 1, 3, 30, 6, 0);
        demoDB.addDayWiseActivityDetails(9, 3, 3, 30, 7, 0);
        demoDB.addDayWiseActivityDetails(9, 5, 3, 25, 8, 0);
        demoDB.addDayWiseActivityDetails(9, 2, 3, 25, 9, 0);
        demoDB.addDayWiseActivityDetails(9, 19, 3, 45, 10, 0);

        demoDB.addDayWiseActivityDetails(10, 10, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(10, 27, 3, 22, 2, 0);
        demoDB.addDayWiseActivityDetails(10, 15, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(10, 14, 3, 24, 4, 0);
        demoDB.addDayWiseActivityDetails(10, 12, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(10, 18, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(10, 4, 3, 22, 7, 0);
        demoDB.addDayWiseActivityDetails(10, 2, 3, 22, 8, 0);
        demoDB.addDayWiseActivityDetails(10, 22, 3, 14, 9, 0);
        demoDB.addDayWiseActivityDetails(10, 20, 3, 30, 10, 0);

        demoDB.addDayWiseActivityDetails(11, 23, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(11, 21, 3, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(11, 18, 3, 16, 3, 0);
        demoDB.addDayWiseActivityDetails(11, 6, 3, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(11, 24, 3, 30, 5, 0);
        demoDB.addDayWiseActivityDetails(11, 21, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(11, 6, 3, 30, 7, 0);
        demoDB.addDayWiseActivityDetails(11, 19, 3, 45, 8, 0);
        demoDB.addDayWiseActivityDetails(11, 23, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(11, 5, 3, 15, 10, 0);

        demoDB.addDayWiseActivityDetails(12, 0, 3, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(13, 15, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(13, 11, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(13, 7, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(13, 4, 3, 16, 4, 0);
        demoDB.addDayWiseActivityDetails(13, 12, 3, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(13, 7, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(13, 20, 3, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(13, 18, 3, 20, 8, 0);
        demoDB.addDayWiseActivityDetails(13, 13, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(13, 25, 3, 60, 10, 0);

        demoDB.addDayWiseActivityDetails(14, 1, 3, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(14, 3, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(14, 16, 3, 60, 3, 0);
        demoDB.addDayWiseActivityDetails(14, 18, 3, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(14, 13, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(14, 26, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(14, 27, 3, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(14, 9, 3, 15, 8, 0);
        demoDB.addDayWiseActivityDetails(14, 21, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(14, 16, 3, 60, 10, 0);
        demoDB.addDayWiseActivityDetails(14, 23, 3, 24, 11, 0);

        demoDB.addDayWiseActivityDetails(15, 11, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(15, 15, 3, 30, 2, 0);
        demoDB.addDayWiseActivityDetails(15, 6, 3, 30, 3, 0);
        demoDB.addDayWiseActivityDetails(15, 4, 3, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(15, 22, 3, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(15, 9, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(15, 2, 3, 22, 7, 0);
        demoDB.addDayWiseActivityDetails(15, 19, 3, 25, 8, 0);
        demoDB.addDayWiseActivityDetails(15, 10, 3, 12, 9, 0);
        demoDB.addDayWiseActivityDetails(15, 13, 3, 10, 10, 0);
        demoDB.addDayWiseActivityDetails(15, 24, 3, 25, 11, 0);

        demoDB.addDayWiseActivityDetails(16, 21, 3, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(16, 7, 3, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(16, 21, 3, 30, 3, 0);
        demoDB.addDayWiseActivityDetails(16, 20, 3, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(16, 21, 3, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(16, 12, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(16, 9, 3, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(16, 5, 3, 20, 8, 0);
        demoDB.addDayWiseActivityDetails(16, 25, 3, 50, 9, 0);
        demoDB.addDayWiseActivityDetails(16, 17, 3, 60, 10, 0);
        demoDB.addDayWiseActivityDetails(16, 19, 3, 60, 11, 0);

        demoDB.addDayWiseActivityDetails(17, 3, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(17, 5, 3, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(17, 2, 3, 30, 3, 0);
        demoDB.addDayWiseActivityDetails(17, 8, 3, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(17, 24, 3, 25, 5, 0);
        demoDB.addDayWiseActivityDetails(17, 23, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(17, 15, 3, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(17, 9, 3, 25, 8, 0);
        demoDB.addDayWiseActivityDetails(17, 21, 3, 30, 9, 0);
        demoDB.addDayWiseActivityDetails(17, 10, 3, 30, 10, 0);
        demoDB.addDayWiseActivityDetails(17, 1, 3, 25, 11, 0);

        demoDB.addDayWiseActivityDetails(18, 0, 3, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(19, 15, 3, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(19, 8, 3, 30, 2, 0);
        demoDB.addDayWiseActivityDetails(19, 5, 3, 15, 3, 0);
        demoDB.addDayWiseActivityDetails(19, 26, 3, 30, 4, 0);
        demoDB.addDayWiseActivityDetails(19, 23, 3, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(19, 20, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(19, 6, 3, 25, 7, 0);
        demoDB.addDayWiseActivityDetails(19, 9, 3, 25, 8, 0);
        demoDB.addDayWiseActivityDetails(19, 24, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(19, 22, 3, 50, 10, 0);
        demoDB.addDayWiseActivityDetails(19, 24, 3, 15, 11, 0);

        demoDB.addDayWiseActivityDetails(20, 4, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(20, 7, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(20, 15, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(20, 9, 3, 16, 4, 0);
        demoDB.addDayWiseActivityDetails(20, 26, 3, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(20, 20, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(20, 6, 3, 20, 7, 0);
        demoDB.addDayWiseActivityDetails(20, 24, 3, 20, 8, 0);
        demoDB.addDayWiseActivityDetails(20, 17, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(20, 22, 3, 60, 10, 0);
        demoDB.addDayWiseActivityDetails(20, 5, 3, 30, 11, 0);

        demoDB.addDayWiseActivityDetails(21, 22, 3, 22, 1, 0);
        demoDB.addDayWiseActivityDetails(21, 9, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(21, 14, 3, 18, 3, 0);
        demoDB.addDayWiseActivityDetails(21, 16, 3, 45, 4, 0);
        demoDB.addDayWiseActivityDetails(21, 3, 3, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(21, 8, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(21, 4, 3, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(21, 10, 3, 15, 8, 0);
        demoDB.addDayWiseActivityDetails(21, 19, 3, 50, 9, 0);
        demoDB.addDayWiseActivityDetails(21, 17, 3, 15, 10, 0);
        demoDB.addDayWiseActivityDetails(21, 10, 3, 15, 11, 0);

        demoDB.addDayWiseActivityDetails(22, 5, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(22, 15, 3, 12, 2, 0);
        demoDB.addDayWiseActivityDetails(22, 9, 3, 16, 3, 0);
        demoDB.addDayWiseActivityDetails(22, 2, 3, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(22, 10, 3, 30, 5, 0);
        demoDB.addDayWiseActivityDetails(22, 26, 3, 25, 6, 0);
        demoDB.addDayWiseActivityDetails(22, 14, 3, 30, 7, 0);
        demoDB.addDayWiseActivityDetails(22, 17, 3, 45, 8, 0);
        demoDB.addDayWiseActivityDetails(22, 8, 3, 15, 9, 0);
        demoDB.addDayWiseActivityDetails(22, 1, 3, 15, 10, 0);
        demoDB.addDayWiseActivityDetails(22, 17, 3, 45, 11, 0);

        demoDB.addDayWiseActivityDetails(23, 0, 3, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(24, 3, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(24, 13, 3, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(24, 24, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(24, 22, 3, 40, 4, 0);
        demoDB.addDayWiseActivityDetails(24, 15, 3, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(24, 4, 3, 15, 6, 0);
        demoDB.addDayWiseActivityDetails(24, 2, 3, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(24, 1, 3, 25, 8, 0);
        demoDB.addDayWiseActivityDetails(24, 19, 3, 60, 9, 0);
        demoDB.addDayWiseActivityDetails(24, 23, 3, 24, 10, 0);
        demoDB.addDayWiseActivityDetails(24, 5, 3, 22, 11, 0);

        demoDB.addDayWiseActivityDetails(25, 10, 3, 25, 1, 0);
        demoDB.addDayWiseActivityDetails(25, 2, 3, 22, 2, 0);
        demoDB.addDayWiseActivityDetails(25, 5, 3, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(25, 27, 3, 24, 4, 0);
        demoDB.addDayWiseActivityDetails(25, 9, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(25, 24, 3, 45, 6, 0);
        demoDB.addDayWiseActivityDetails(25, 1, 3, 22, 7, 0);
        demoDB.addDayWiseActivityDetails(25, 23, 3, 22, 8, 0);
        demoDB.addDayWiseActivityDetails(25, 11, 3, 14, 9, 0);
        demoDB.addDayWiseActivityDetails(25, 22, 3, 45, 10, 0);
        demoDB.addDayWiseActivityDetails(25, 26, 3, 25, 11, 0);

        demoDB.addDayWiseActivityDetails(26, 6, 3, 28, 1, 0);
        demoDB.addDayWiseActivityDetails(26, 8, 3, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(26, 24, 3, 25, 3, 0);
        demoDB.addDayWiseActivityDetails(26, 4, 3, 25, 4, 0);
        demoDB.addDayWiseActivityDetails(26, 7, 3, 18, 5, 0);
        demoDB.addDayWiseActivityDetails(26, 21, 3, 22, 6, 0);
        demoDB.addDayWiseActivityDetails(26, 16, 3, 30, 7, 0);
        demoDB.addDayWiseActivityDetails(26, 5, 3, 30, 8, 0);
        demoDB.addDayWiseActivityDetails(26, 17, 3, 25, 9, 0);
        demoDB.addDayWiseActivityDetails(26, 20, 3, 25, 10, 0);
        demoDB.addDayWiseActivityDetails(26, 22, 3, 45, 11, 0);

        demoDB.addDayWiseActivityDetails(27, 0, 3, 0, 0, 0);

        demoDB.addDayWiseActivityDetails(28, 7, 3, 22, 1, 0);
        demoDB.addDayWiseActivityDetails(28, 5, 3, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(28, 10, 3, 30, 3, 0);
        demoDB.addDayWiseActivityDetails(28, 16, 3, 50, 4, 0);
        demoDB.addDayWiseActivityDetails(28, 14, 3, 20, 5, 0);
        demoDB.addDayWiseActivityDetails(28, 21, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(28, 19, 3, 45, 7, 0);
        demoDB.addDayWiseActivityDetails(28, 24, 3, 30, 8, 0);
        demoDB.addDayWiseActivityDetails(28, 27, 3, 25, 9, 0);
        demoDB.addDayWiseActivityDetails(28, 9, 3, 22, 10, 0);
        demoDB.addDayWiseActivityDetails(28, 22, 3, 60, 11, 0);

        demoDB.addDayWiseActivityDetails(29, 6, 3, 30, 1, 0);
        demoDB.addDayWiseActivityDetails(29, 20, 3, 25, 2, 0);
        demoDB.addDayWiseActivityDetails(29, 14, 3, 30, 3, 0);
        demoDB.addDayWiseActivityDetails(29, 4, 3, 20, 4, 0);
        demoDB.addDayWiseActivityDetails(29, 2, 3, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(29, 12, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(29, 7, 3, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(29, 22, 3, 40, 8, 0);
        demoDB.addDayWiseActivityDetails(29, 4, 3, 25, 9, 0);
        demoDB.addDayWiseActivityDetails(29, 20, 3, 25, 10, 0);
        demoDB.addDayWiseActivityDetails(29, 19, 3, 60, 11, 0);

        demoDB.addDayWiseActivityDetails(30, 18, 3, 22, 1, 0);
        demoDB.addDayWiseActivityDetails(30, 6, 3, 20, 2, 0);
        demoDB.addDayWiseActivityDetails(30, 2, 3, 18, 3, 0);
        demoDB.addDayWiseActivityDetails(30, 22, 3, 45, 4, 0);
        demoDB.addDayWiseActivityDetails(30, 20, 3, 15, 5, 0);
        demoDB.addDayWiseActivityDetails(30, 14, 3, 20, 6, 0);
        demoDB.addDayWiseActivityDetails(30, 7, 3, 15, 7, 0);
        demoDB.addDayWiseActivityDetails(30, 4, 3, 15, 8, 0);
        demoDB.addDayWiseActivityDetails(30, 22, 3, 50, 9, 0);
        demoDB.addDayWiseActivityDetails(30, 6, 3, 15, 10, 0);
        demoDB.addDayWiseActivityDetails(30, 27, 3, 15, 11, 0);


        // Medium, day 11
        demoDB.addDayWiseActivityDetails(11, 1, 2, 30, 1, 0);
        // These complete Medium day 11 with positions 1 to 7. Their late place in the insert order
        // has no effect on the seeding guard, which counts only ActivityInformation rows.
        demoDB.addDayWiseActivityDetails(11, 17, 2, 15, 2, 0);
        demoDB.addDayWiseActivityDetails(11, 2, 2, 20, 3, 0);
        demoDB.addDayWiseActivityDetails(11, 4, 2, 17, 4, 0);
        demoDB.addDayWiseActivityDetails(11, 25, 2, 50, 5, 0);
        demoDB.addDayWiseActivityDetails(11, 5, 2, 26, 6, 0);
        demoDB.addDayWiseActivityDetails(11, 24, 2, 20, 7, 0);
    }
    
    /**
     * Seeding runs off the main thread because it is hundreds of single-row inserts.
     * ActivityInformation is filled last, so the count that seedDatabaseIfEmpty checks turns nonzero
     * only after the other two tables have been written.
     */
    private void storeData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Order matters for the guard. The table that seedDatabaseIfEmpty counts must be the
                // last one filled.
                storeExerciseType();
                storeDayWiseActivityInformation();
                storeActivityInformation();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);


                // onPostExecute runs on the main thread after all three insert groups have
                // finished. This repeated check then finds ActivityInformation filled and returns
                // without seeding again.
                seedDatabaseIfEmpty();
            }

        }.execute();
    }

    /**
     * Decides how the ad chain starts. With ads disabled it jumps straight to MainActivity. With
     * the SDK ready it requests the first slot now. Otherwise it waits a fixed 3000 ms and then
     * requests the first slot whether or not the SDK has become ready. It falls back to the GDT
     * splash only if the timer itself errors.
     */
    private void loadSplashAdGroMore() {
        if (!MApp.getInstance().isCanAd()) {
            toJumpMain2();
            return;
        }

        // Worked case: if the SDK becomes ready 1 s after this check, the request still waits the
        // full 3 s, since the timer does not poll for readiness.
        if (TTAdSdk.isSdkReady()) {
            loadAndShowSplashAd();
        } else { // 需要延时请求广告了，因为sdk没有准备好。
            // The timer emits once and then completes. It is observed on the main thread, where
            // the ad views are touched, and its disposable goes into mSubscriptions so that
            // onDestroy cancels it if the activity is destroyed first.
            mSubscriptions.add(Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    Log.d(TAG, "loadSplashAd onNext   " + TTAdSdk.isSdkReady());
                    loadAndShowSplashAd();
                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "loadSplashAd onError");
                    loadTx();
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "loadSplashAd onComplete");
                }
            }));
        }
    }

    /**
     * Ends the splash by starting MainActivity from me and finishing it. It is reached when ads
     * are disabled, when the second slot fails to load or render, and when the second slot's ad
     * closes. It needs me to be set, and onDestroy nulls me for the instance that set it.
     */
    private static synchronized void toJumpMain2() {
        me.startActivity(new Intent(me, MainActivity.class));
        me.finish();
    }

    /**
     * Finishes and returns true when this activity is not the task root and was started by a
     * launcher intent with ACTION_MAIN, that is, a launcher tap that landed on top of a task
     * already running. Otherwise it returns false and does nothing.
     */
    public boolean isFinish() {
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Disposes any pending Rx work, such as the SDK-ready timer, so that it cannot call
     * loadAndShowSplashAd after the activity is gone. The list is then emptied, and the static
     * handles let go of this activity unless a newer one has taken them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriptions != null) {
            for (Disposable disposable : mSubscriptions) {
                // Entries that are null or already disposed are skipped.
                if (disposable != null && !disposable.isDisposed()) disposable.dispose();
            }
            mSubscriptions.clear();
        }
        // Worked case: if a second splash instance has already run onCreate, me points to it, so
        // destroying the first instance leaves both static handles intact.
        if (me == this) {
            me = null;
            cCsj2 = null;
        }
    }

    /**
     * Back and home key events are consumed here and go no further, so the back key cannot close
     * the splash. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Second step of the chain, used after a first-slot load or render failure or a timer error.
     * The GDT splash waits up to 3000 ms and shows full screen in the same container.
     */
    private void loadTx() {
        splashAD = getSplashAd(this, txposId, adListener, 3000);
        splashAD.showFullScreenAd(cCsj);
    }

    /**
     * Builds a GDT splash with the given fetch delay. A null delay becomes 0, and any other value,
     * such as the 3000 from loadTx, is passed through unchanged.
     */
    protected SplashAD getSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay) {
        return new SplashAD(activity, posId, adListener, null == fetchDelay ? 0 : fetchDelay);
    }

    /**
     * Callbacks for the GDT splash. Whether the ad is dismissed after showing or never arrives,
     * the chain continues to the second CSJ slot.
     */
    SplashADListener adListener = new SplashADListener() {
        @Override
        public void onADDismissed() {
            Log.i(TAG, "onADDismissed");
            loadSplashAd22();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.i(TAG, "onNoAD");
            loadSplashAd22();
        }

        @Override
        public void onADPresent() {
            Log.i("onADPresent", "onADPresent");
        }

        // Click, tick, present, exposure and loaded only log or do nothing, so only dismissal or
        // no-ad moves the chain on.
        @Override
        public void onADClicked() {
        }

        @Override
        public void onADTick( long l) {
        }

        @Override
        public void onADExposure() {
            Log.i("onADExposure", "onADExposure");

        }

        @Override
        public void onADLoaded( long l ) {
            Log.i("onADLoaded", "onADLoaded");
        }
    };

    /**
     * Mediation request info attached to the first slot's AdSlot through MediationAdSlot. The
     * second slot's AdSlot in loadSplashAd22 is built without it.
     */
    MediationSplashRequestInfo pangleSplashBottom = new MediationSplashRequestInfo("pangle", "YOUR_PANGLE_SLOT_ID", "YOUR_PANGLE_APP_ID", "") {

    };

    /**
     * Requests the first slot. It moves the bar to 4 of 10, sizes the AdSlot to the full screen in
     * pixels, rebuilds both listeners and then loads with a 3500 ms timeout. Results arrive in
     * mCSJSplashAdListener.
     */
    private void loadAndShowSplashAd() {
        pbStep.setProgress(4);

        // 创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder().setCodeId(csjId).setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this)).setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(pangleSplashBottom).build()).build();
        //创建Adnative对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        // Must come before loadSplashAd, because the listener field is read when that call is
        // made; on the first request it would otherwise still be null.
        initListeners();
        //加载开屏广告并展示
        adNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * Creates the two first-slot listeners. The load listener puts the ad on screen only on render
     * success, by attaching the interaction listener and moving the splash view into cCsj; load
     * success alone only logs. Load or render failure hands over to loadTx. The interaction
     * listener logs show details, advances progress, and on close starts the second slot.
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess( CSJSplashAd ad ) {
                Log.d(TAG, "splash render success");
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = ad.getSplashView();
                // A view can have only one parent, and addView throws IllegalStateException for a
                // view that still has one, so the splash view is detached first.
                UIUtils.removeFromParent(splashView);
                // Clears whatever the container already holds, so the splash view becomes its only
                // child.
                cCsj.removeAllViews();
                cCsj.addView(splashView);
            }

            @Override
            public void onSplashLoadSuccess( CSJSplashAd ad ) {
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadFail( CSJAdError error ) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // A load failure skips the render step and moves straight to the GDT splash.
                loadTx();
            }

            // A load or render failure on the first slot moves the chain on to the GDT splash.
            @Override
            public void onSplashRenderFail( CSJSplashAd ad, CSJAdError error ) {
                loadTx();
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow( CSJSplashAd ad ) {
                Log.d(TAG, "splash show");
                printShowInfo(ad);
                // The bar reaches 6 of 10 only when a first-slot ad is actually shown.
                pbStep.setProgress(6);
            }

            @Override
            public void onSplashAdClick( CSJSplashAd ad ) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int i) {
                Log.d(TAG, "onSplashAdClose");
                // Closing the first slot's ad leads to the second slot, not to MainActivity.
                loadSplashAd22();
            }
        };
    }

    /**
     * Logs the eCPM of the ad being shown and may trigger an upload. It returns without doing
     * anything when the ad, its mediation manager or the show eCPM info is null.
     */
    public static void printShowInfo(CSJSplashAd ad) {
        if (ad == null) {
            return;
        }
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    /**
     * Compares the shown ad's eCPM with a threshold and starts AdCommonBizUtils.uploadActive1 on a
     * new thread when the eCPM is higher. The threshold is the customer version code parsed as an
     * int, or 140 when parsing fails. Only the integer part of the eCPM string counts, divided by
     * 100 with truncation. For "25630.50" and threshold 140, 25630 / 100 = 256 > 140, so the
     * upload starts. For "13999.90" the result is 139, and nothing happens.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        int threshold;

        String versionCode = MApp.getInstance().getCustomerVersionCode();

        Log.d(TAG, "BuildConfig.UM_TAG :vivo,\n");
        Log.d(TAG, "ECPM v:" + versionCode + ",\n");
        try {
            // Any failure, including a null or non-numeric version code, for which parseInt throws
            // NumberFormatException, falls back to 140.
            threshold = Integer.parseInt(versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            threshold = 140;
        }
        // Writes every field of the eCPM info as a single log entry before the comparison.
        Log.d(TAG, "EcpmInfo: \n" + "SdkName: " + ecpmInfo.getSdkName() + ",\n" + "CustomSdkName: " + ecpmInfo.getCustomSdkName() + ",\n" + "SlotId: " + ecpmInfo.getSlotId() + ",\n" + "Ecpm: " + ecpmInfo.getEcpm() + ",\n" + "ReqBiddingType: " + ecpmInfo.getReqBiddingType() + ",\n" + "ErrorMsg: " + ecpmInfo.getErrorMsg() + ",\n" + "RequestId: " + ecpmInfo.getRequestId() + ",\n" + "RitType: " + ecpmInfo.getRitType() + ",\n" + "AbTestId: " + ecpmInfo.getAbTestId() + ",\n" + "ScenarioId: " + ecpmInfo.getScenarioId() + ",\n" + "SegmentId: " + ecpmInfo.getSegmentId() + ",\n" + "Channel: " + ecpmInfo.getChannel() + ",\n" + "SubChannel: " + ecpmInfo.getSubChannel() + ",\n" + "customData: " + ecpmInfo.getCustomData());
        String ecpmStr = ecpmInfo.getEcpm();
        // An eCPM string without a dot, such as "30000", is never compared. split takes a regular
        // expression, so the dot is escaped; an unescaped "." would match every character.
        if (ecpmStr.contains(".")) {
            String[] parts = ecpmStr.split("\\.");
            Log.d(TAG, "EcpmInfo: \n" + "Ecpm: " + parts.toString() + ",\n");
            // split drops trailing empty strings, so "100." yields one part and is skipped here,
            // while "100.5" yields two.
            if (parts.length > 1) {
                int ecpmInteger = Integer.parseInt(parts[0]);
                // Integer division truncates: 25699 gives 256, and 14000 gives 140, which is not
                // above a threshold of 140 because the comparison below is strict.
                int ecpmHundreds = ecpmInteger / 100;
                Log.d(TAG, "EcpmInfo result: \n" + "Ecpm: result" + ecpmInteger + ",\n" + "Ecpm: result2====" + ecpmHundreds + ",\n");
                if (ecpmHundreds > threshold) {
                    // The upload runs on its own thread instead of the thread that delivered the
                    // show callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AdCommonBizUtils.uploadActive1();
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Requests the second CSJ slot from static context, using me for the context and screen size
     * and cCsj2 as the container, with a 4000 ms timeout. On load success the SDK shows the splash
     * in cCsj2 itself, whereas the first slot's view is added by hand. The close listener is
     * attached on render success. Load or render failure, or a later close, ends in toJumpMain2,
     * so this is the last ad in the chain. me must be set when this runs.
     */
    public static void loadSplashAd22() { 
        //创建TTAdNative对象

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(me);
        int width = UIUtils.getScreenWidthInPx(me);
        // The height comes from UIUtils.getScreenHeight, a different helper from the
        // getScreenHeightInPx used for the first slot.
        int height = UIUtils.getScreenHeight(me);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_CSJ_CODE_ID_2").setImageAcceptedSize(width, height).build();
        // Each second-slot request gets a fresh listener, which finishes the chain through the
        // static toJumpMain2.
        CSJSplashAd.SplashAdListener   closeListener = new SplashAdListener2(me);
        //加载开屏广告并展示
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                ad.showSplashView(cCsj2);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "onSplashLoadFail 1..." + csjAdError.getMsg());
                // If the last ad cannot load, the splash goes straight to MainActivity.
                toJumpMain2();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashRenderSuccess 1...");

                ad.setSplashAdListener(closeListener);

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                Log.d(TAG, "onSplashRenderFail 1...");
                // A render failure ends the chain the same way as a load failure.
                toJumpMain2();

            }
        }, AD_TIME_OUT);
    }

    /**
     * Static nested class, so it holds no implicit reference to an activity instance. Show and
     * click only log, and close calls toJumpMain2, which starts MainActivity and finishes me.
     */
    public static class SplashAdListener2 implements CSJSplashAd.SplashAdListener {
        public SplashAdListener2(Activity homeActivity) {

        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow2");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked2");
        }
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int reason) {
            Log.d(TAG, "onSplashAdClose2");
            toJumpMain2();
        }
    }
}
