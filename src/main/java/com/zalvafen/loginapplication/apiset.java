/*
 * Retrofit declaration of the dashboard API. Each method POSTs its argument as a JSON body to a
 * path relative to the base URL set in controller. The reply is parsed by Gson into the named
 * response type. The endpoints cover login, the state, district, cluster and client filter lists,
 * site status counts and lists, alarms, energy use, running source, analytics and alarm logs. Each
 * returned Call must be executed or enqueued to send the request.
 */
package com.zalvafen.loginapplication;

import com.zalvafen.loginapplication.alarmclick.GetDataAlarmModel;
import com.zalvafen.loginapplication.alarmclick.RequestAlarmData;
import com.zalvafen.loginapplication.energyconsumptionCheck.EnergyModel;
import com.zalvafen.loginapplication.pieclick.RequestPieSource;
import com.zalvafen.loginapplication.pieclick.ResponsePie;
import com.zalvafen.loginapplication.request.RequestEnergyConsumption;
import com.zalvafen.loginapplication.request.RequestImei;
import com.zalvafen.loginapplication.request.RequestSiteList;
import com.zalvafen.loginapplication.response.FilterResponse;
import com.zalvafen.loginapplication.response.LogReportResponse;
import com.zalvafen.loginapplication.response.ResponseAlarm;
import com.zalvafen.loginapplication.response.ResponseAnalytics;
import com.zalvafen.loginapplication.response.SiteDescriptionResponseList;
import com.zalvafen.loginapplication.response.SiteResponseList;
import com.zalvafen.loginapplication.response.SiteRunningSource;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface apiset {
    @POST("login")
    Call<responsemodel> verifyUser(@Body LoginRequest request);

    /**
     * The state and district lists both take a RequestState body.
     */
    @POST("getStateList")
    Call<FilterResponse> sendFilterListState(@Body RequestState request);

    @POST("getDistrictList")
    Call<FilterResponse> sendFilterListDist(@Body RequestState request);

    @POST("getClusterList")
    Call<FilterResponse> sendFilterListCluster(@Body RequestCluster request);

    @POST("getClients")
    Call<FilterResponse> sendFilterListClient(@Body RequestClient request);

    @POST("find_site_status_dashboard_count")
    Call<totalModel> sendTotal(@Body SiteStatus request);

    @POST("find_site_status_list")
    Call<SiteResponseList>sendSiteStatusList(@Body RequestSiteList requestSiteList);

    /**
     * The Java name and the path differ here: sendAlarmList posts to getAlarmList, and its
     * alaramModel reply is the one AdapterSite reads.
     */
    @POST("getAlarmList")
    Call<alaramModel> sendAlarmList(@Body RequestData requestData);

    @POST("getEnergyConsupmtion")
    Call<EnergyModel> sendEnergy(@Body RequestEnergyConsumption model);

    @POST("siteRunning")
    Call<ResponsePie>getSourceList(@Body RequestPieSource requestPieSource);

    /**
     * This method posts to getcurrentAlarmByImei, not getAlarmList. Its ResponseAlarm holds the
     * Data list shown by ActiveAlarm.
     */
    @POST("getcurrentAlarmByImei")
    Call<ResponseAlarm> getAlarmList(@Body RequestImei requestImei);


    @POST("dcem_analytics")
    Call<ResponseAnalytics> getAnalytics(@Body RequestImei requestImei);

    @POST("getSiteRunningSource")
    Call<SiteRunningSource>sendSiteRunningSource(@Body RequestEnergyConsumption model);

    @POST("getDataByAlarmId")
    Call<GetDataAlarmModel>getDataByAlarmId(@Body RequestAlarmData requestAlarmData);

    /**
     * The reply holds the alarm configs and the BTLV and HRT values that AlarmConfiAdapter shows.
     */
    @POST("getimei_nu")
    Call<SiteDescriptionResponseList>sendSiteDescription(@Body RequestImei requestImei);



    @POST("getAlarmLogByImei")
    Call<LogReportResponse>getLog(@Body RequestImei requestImei);



}
