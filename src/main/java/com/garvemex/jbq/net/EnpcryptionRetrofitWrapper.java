/*
 * Client for the app server's encrypted API. init() fetches the key and config list as a plain
 * GET. Every other method goes through call(). call() packs the key/value parameters into JSON and
 * encrypts it with the cached key. It then posts the result as form field data to api/<name> with
 * token and keyId headers. It unwraps the envelope and converts the data into the requested type
 * with Gson. The key must therefore already be cached through UserDataCacheManager before these
 * calls are used.
 */
package com.garvemex.jbq.net;

import com.daivd.chart.entity.StepRecordInfo;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.RewardTotalMoneyInfo;
import com.garvemex.jbq.entity.SportRankingItem;
import com.garvemex.jbq.entity.TodayLikeItem;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.entity.fitness.FitnessInfoItem;
import com.garvemex.jbq.entity.fitness.FitnessRecordItem;
import com.garvemex.jbq.entity.fitness.FitnessTrendItem;
import com.garvemex.jbq.entity.stepteam.StepTeamCommonInfo;
import com.garvemex.jbq.net.resp.ConstantBooleanResp;
import com.garvemex.jbq.net.resp.InitResp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 加密接口。init() 取 AES 密钥；其余接口把参数转成 JSON，用缓存的密钥加密后以 data 字段提交，
 * 请求头带缓存用户的 token 和密钥标识 keyId（密钥的 hashCode）。
 * 返回的 Observable 已在 io 线程请求、主线程回调。服务器地址可用系统属性 jbq.api.url 指定（每次请求时读取）。
 */
public class EnpcryptionRetrofitWrapper {
    /**
     * Created lazily under a class lock in getInstance.
     */
    private static EnpcryptionRetrofitWrapper instance;
    /**
     * Parses the generic data payload into each endpoint's real type.
     */
    private final Gson gson = new Gson();

    /**
     * One generic POST serves every encrypted endpoint: the reply's data stays a JsonElement and
     * is converted in call() with the caller's Type.
     */
    interface Api {
        @GET("api/init")
        Observable<ESRetrofitUtil.Resp<InitResp>> init();

        @FormUrlEncoded
        @POST("api/{name}")
        Observable<ESRetrofitUtil.Resp<JsonElement>> call(@Path("name") String name, @Header("token") String token,
                                                          @Header("keyId") String keyId, @Field("data") String data);
    }

    /**
     * Builds a new proxy on each request from the Retrofit cached for the current base URL, so a
     * changed jbq.api.url takes effect on the next call.
     */
    private static Api api() {
        return ESRetrofitUtil.retrofit("jbq.api.url", "https://www.app-host.example/").create(Api.class);
    }

    public static synchronized EnpcryptionRetrofitWrapper getInstance() {
        if (instance == null) {
            instance = new EnpcryptionRetrofitWrapper();
        }
        return instance;
    }

    public Observable<InitResp> init() {
        // Only unwraps and schedules; storing the returned key, expiry and config is left to the
        // subscriber.
        return ESRetrofitUtil.onMain(api().init().map(ESRetrofitUtil::unwrap));
    }

    public Observable<UserInfo> getUserInfo() {
        // Calls without parameters still send an encrypted empty JSON object.
        return call("getUserInfo", UserInfo.class);
    }

    public Observable<TodayStepInfo> getTodayStepInfo() {
        return call("getTodayStepInfo", TodayStepInfo.class);
    }

    public Observable<TodayStepInfo> updateTodayStep(String stepNumber) {
        return call("updateTodayStep", TodayStepInfo.class, "stepNumber", stepNumber);
    }

    public Observable<ArrayList<SportRankingItem>> getTodayStepRankLike(String pageNum, String pageSize) {
        // A TypeToken keeps the list's element type, which a plain Class would lose to erasure.
        return call("getTodayStepRankLike", new TypeToken<ArrayList<SportRankingItem>>() {
        }.getType(), "pageNum", pageNum, "pageSize", pageSize);
    }

    public Observable<ArrayList<TodayLikeItem>> getMineTodayLikeList() {
        return call("getMineTodayLikeList", new TypeToken<ArrayList<TodayLikeItem>>() {
        }.getType());
    }

    /**
     * 今天点赞或取消点赞（已点过则取消）
     */
    public Observable<ConstantBooleanResp> doTodayStepRankLikeOrCancel(String customerId) {
        return call("doTodayStepRankLikeOrCancel", ConstantBooleanResp.class, "customerId", customerId);
    }

    public Observable<UserInfo> updateDailyGoal(String dailyGoal) {
        return call("updateDailyGoal", UserInfo.class, "dailyGoal", dailyGoal);
    }

    /**
     * beginTime、endTime 为 yyyy-MM-dd，每天一条
     */
    public Observable<ArrayList<StepRecordInfo>> getCustomerStepByTime(String beginTime, String endTime) {
        return call("getCustomerStepByTime", new TypeToken<ArrayList<StepRecordInfo>>() {
        }.getType(), "beginTime", beginTime, "endTime", endTime);
    }

    public Observable<RewardTotalMoneyInfo> getRewardTotalMoney() {
        return call("getRewardTotalMoney", RewardTotalMoneyInfo.class);
    }

    public Observable<FitnessInfoItem> getFitnessInfo() {
        return call("getFitnessInfo", FitnessInfoItem.class);
    }

    public Observable<ArrayList<FitnessTrendItem>> getFitnessTrendList(String beginTime, String endTime) {
        return call("getFitnessTrendList", new TypeToken<ArrayList<FitnessTrendItem>>() {
        }.getType(), "beginTime", beginTime, "endTime", endTime);
    }

    public Observable<ArrayList<FitnessRecordItem>> getFitnessRecordList(int pageNum, int pageSize) {
        // The paging ints become strings because every parameter in call() is a string.
        return call("getFitnessRecordList", new TypeToken<ArrayList<FitnessRecordItem>>() {
        }.getType(), "pageNum", String.valueOf(pageNum), "pageSize", String.valueOf(pageSize));
    }

    /**
     * 步团公共数据和我的步团
     */
    public Observable<StepTeamCommonInfo> getStepTeamInfo() {
        return call("getStepTeamInfo", StepTeamCommonInfo.class);
    }

    /**
     * 上报激活等转化事件（kind 如 "active"），value 为是否首次上报
     */
    public Observable<ConstantBooleanResp> uploadActive(String kind, String oaid) {
        return call("uploadActive", ConstantBooleanResp.class, "kind", kind, "oaid", oaid);
    }

    /**
     * 参数按 key, value 成对传入
     */
    private <T> Observable<T> call(String name, Type type, String... params) {
        // Read when the Observable is built, not when it is subscribed, so a key or user saved in
        // between is not picked up by this chain.
        String key = UserDataCacheManager.getInstance().getTempAesKey();
        UserInfo user = UserDataCacheManager.getInstance().getUserInfo();
        // Encryption runs inside fromCallable, so its exceptions arrive as onError instead of
        // being thrown to the caller.
        Observable<T> observable = Observable.fromCallable(() -> {
            Map<String, String> map = new HashMap<>();
            // Reads the parameters in pairs, for example ("pageNum", "1", "pageSize", "20") gives
            // {"pageNum":"1","pageSize":"20"}; an odd count fails at params[i + 1] and ends in
            // onError.
            for (int i = 0; i < params.length; i += 2) {
                map.put(params[i], params[i + 1]);
            }
            // The ciphertext is the only body field; the endpoint name travels in the path.
            return ESRetrofitUtil.encrypt(key, gson.toJson(map));
        }).flatMap(data -> api().call(name, user == null ? null : user.token, String.valueOf(key.hashCode()), data))
                .map(resp -> gson.fromJson(ESRetrofitUtil.unwrap(resp), type));
        // A null data payload becomes a null item, which RxJava 2 turns into an onError with
        // NullPointerException.
        return ESRetrofitUtil.onMain(observable);
    }
}
