package com.app.shell.main.net;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BaseAPIService {
    /**
     * 验证渠道参数
     *
     * @param androidIdentifier androidIdentifier
     * @param ip                ip
     * @param packageName       packageName
     * @param appVersion        appVersion
     * @param googleChannelNum  googleChannelNum
     * @param afChannelNum      afChannelNum
     * @param networkStatus     networkStatus
     * @param autoInsert        是否自动插入
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/package/verify")
    Observable<ResponseBody>
    verifyPackage(@Field("android_identifier") String androidIdentifier,
                  @Field("ip") String ip,
                  @Field("package_name") String packageName,
                  @Field("app_version") String appVersion,
                  @Field("google_channel_num") String googleChannelNum,
                  @Field("af_channel_num") String afChannelNum,
                  @Field("network_status") String networkStatus,
                  @Field("google_ad_code") String adCode,
                  @Field("auto_insert") String autoInsert

    );
}
