/*
 * Models one site's detail reply. "data" is a single DataList object, not an array, holding the
 * site's identity, per-slot readings, sensor states, location names, order and invoice fields and
 * device ids. It sits alongside a list of AlarmConfig entries and top-level source and color_c
 * strings. Gson fills every field by its annotated key, and apart from AlarmConfig.setAlarm_type
 * nothing here writes a value. Callers read the parsed data through getters that return the fields
 * unchanged.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteDescriptionResponseList {
    /**
     * A JSON object, so the response carries exactly one site; if the key is missing, getData
     * returns null and any chained getter call would throw NullPointerException.
     */
    @SerializedName("data")
    DataList data;
    /**
     * Held under the Java name alarmConfigs but read from the key alarm_con; an absent array
     * leaves the list null rather than empty.
     */
    @SerializedName("alarm_con")
    List<AlarmConfig> alarmConfigs;

    /**
     * source and color_c sit beside data at the top level, not inside the site object.
     */
    @SerializedName("source")
    String source;
    @SerializedName("color_c")
    String color_c;

    public List<AlarmConfig> getAlarmConfigs() {
        return alarmConfigs;
    }

    public String getColor_c() {
        return color_c;
    }

    public DataList getData() {
        return data;
    }

    public String getSource() {
        return source;
    }

    /**
     * Maps each JSON key to a camelCase or snake_case field as annotated, so callers see the Java
     * name, not the key. A key absent from the object leaves its field null. Every value is a
     * String even when the JSON holds a number, because Gson turns numeric tokens into their text.
     */
    public static class DataList {
            @SerializedName("site_id")
            private String siteId;
            /**
             * Declared without private, so code in the same package can read trackerId directly as
             * well as through getTrackerId.
             */
            @SerializedName("tracker_id")
            String trackerId;
            @SerializedName("btlv")
            private String btlv;
            /**
             * The fields ch, kwh, idc, lN_number and aid_lN repeat for slots 1 to 5. The digit in
             * each key picks the slot, so ch3 and kwh3 both belong to slot 3.
             */
            @SerializedName("ch1")
            private String ch1;
            @SerializedName("kwh1")
            private String kwh1;
            @SerializedName("idc1")
            private String idc1;
            @SerializedName("l1_number")
            private String l1Number;
            @SerializedName("aid_l1")
            private String aidL1;
            @SerializedName("ch2")
            private String ch2;
            @SerializedName("kwh2")
            private String kwh2;
            @SerializedName("idc2")
            private String idc2;
            @SerializedName("l2_number")
            private String l2Number;
            @SerializedName("aid_l2")
            private String aidL2;
            @SerializedName("ch3")
            private String ch3;
            @SerializedName("kwh3")
            private String kwh3;
            @SerializedName("idc3")
            private String idc3;
            @SerializedName("l3_number")
            private String l3Number;
            @SerializedName("aid_l3")
            private String aidL3;
            @SerializedName("ch4")
            private String ch4;
            @SerializedName("kwh4")
            private String kwh4;
            @SerializedName("idc4")
            private String idc4;
            @SerializedName("l4_number")
            private String l4Number;
            @SerializedName("aid_l4")
            private String aidL4;
            @SerializedName("ch5")
            private String ch5;
            @SerializedName("kwh5")
            private String kwh5;
            @SerializedName("idc5")
            private String idc5;
            /**
             * hub has no slot digit in its key and is bound only by that key; its position between
             * idc5 and l5Number has no effect on Gson matching.
             */
            @SerializedName("hub")
            private String hub;
            @SerializedName("l5_number")
            private String l5Number;
            @SerializedName("aid_l5")
            private String aidL5;
            /**
             * door_sensor, hooter and antenna are kept as the raw strings sent, with no conversion
             * to boolean.
             */
            @SerializedName("door_sensor")
            private String doorSensor;
            @SerializedName("hooter")
            private String hooter;
            @SerializedName("antenna")
            private String antenna;
            /**
             * The tpms keys are stored under camelCase names, so tpmsbattrybank becomes
             * tpmsBatteryBank. Renaming a field must keep the annotation value, or the field stops
             * reading the same key.
             */
            @SerializedName("tpmsbattrybank")
            private String tpmsBatteryBank;
            @SerializedName("tpmsrru")
            private String tpmsRru;
            @SerializedName("tpmscable")
            private String tpmsCable;
            @SerializedName("tpmsdg")
            private String tpmsDg;
            @SerializedName("tpmsbts")
            private String tpmsBts;
            @SerializedName("hrt")
            private String hrt;
            /**
             * status, volt and temp use the same keys as LogReportResponse.LogData, but here they
             * hold the single values sent with this site object.
             */
            @SerializedName("status")
            private String status;
            @SerializedName("volt")
            private String volt;
            @SerializedName("temp")
            private String temp;
            /**
             * The bank count arrives as text and is not tied to the four battery_bank fields. A
             * count of 2 does not clear batteryBankThree or batteryBankFour, which simply stay
             * null if their keys are missing.
             */
            @SerializedName("no_of_battery_bank")
            private String noOfBatteryBank;
            /**
             * Declared in the order one, three, two, four; each field is bound by its key, so the
             * order has no effect.
             */
            @SerializedName("battery_bank_one")
            private String batteryBankOne;
            @SerializedName("battery_bank_three")
            private String batteryBankThree;
            @SerializedName("battery_bank_two")
            private String batteryBankTwo;
            @SerializedName("battery_bank_four")
            private String batteryBankFour;
            /**
             * FilterResponse.DataItem keeps these four keys under their own names. Here
             * client_type_name is exposed as client, district_name as zone, cluster_name as
             * cluster and state_name as circle.
             */
            @SerializedName("client_type_name")
            private String client;
            @SerializedName("district_name")
            private String zone;
            @SerializedName("cluster_name")
            private String cluster;
            @SerializedName("state_name")
            private String circle;
            /**
             * site_name and site_type are separate from site_id, which is stored as siteId at the
             * top of the class.
             */
            @SerializedName("site_name")
            private String siteName;
            @SerializedName("site_type")
            private String siteType;
            @SerializedName("shroti_team_name")
            private String shrotiTeamName;
            @SerializedName("shroti_team_no")
            private String shrotiTeamNo;
            /**
             * The key i_c_date is stored as iCDate, and its getter is getiCDate with a lower-case
             * i, so callers must use that exact name.
             */
            @SerializedName("i_c_date")
            private String iCDate;
            /**
             * po_line_no through invoice_date are kept as received; total_amt is text, so any sum
             * needs explicit parsing.
             */
            @SerializedName("po_line_no")
            private String poLineNo;
            @SerializedName("sow_status")
            private String sowStatus;
            @SerializedName("is_chargeable")
            private String isChargeable;
            @SerializedName("po_no")
            private String poNo;
            @SerializedName("po_date")
            private String poDate;
            @SerializedName("total_amt")
            private String totalAmt;
            @SerializedName("invoice_no")
            private String invoiceNo;
            @SerializedName("invoice_date")
            private String invoiceDate;
            /**
             * gps_device_installed is stored as text, not a boolean, so callers compare the string
             * itself.
             */
            @SerializedName("gps_device_installed")
            private String gpsDeviceInstalled;
            @SerializedName("gsm_imei_no")
            private String gsmImeiNo;
            @SerializedName("system_version_type")
            private String systemVersionType;
            @SerializedName("system_serial_no")
            private String systemSerialNo;
            @SerializedName("other_mention")
            private String otherMention;
            @SerializedName("other_mention_check")
            private String otherMentionCheck;
            @SerializedName("gps_mobile_no")
            private String gpsMobileNo;
            @SerializedName("gps_imei_no")
            private String gpsImeiNo;
            /**
             * simid and sim_serial_no are two separate keys; the first is stored as simId, the
             * second keeps its snake_case name.
             */
            @SerializedName("simid")
            private String simId;
            @SerializedName("sim_serial_no")
            private String sim_serial_no;
            @SerializedName("techid")
            private String techId;
            @SerializedName("ctmid")
            private String ctmId;
            @SerializedName("energy_meter_installed")
            private String energy_meter_installed;
            /**
             * Read from the key globel_id, which differs from the global_id key read by
             * SiteResponseList.DataItem, so a reply must use this exact spelling for the value to
             * be filled.
             */
            @SerializedName("globel_id")
            private String globelId;
            @SerializedName("site_mobile_no")
            private String site_mobile_no;
            /**
             * state_id, cluster_id and dist_id are the same keys FilterResponse.DataItem reads, so
             * both types carry these ids under matching JSON names.
             */
            @SerializedName("state_id")
            private String stateId;
            @SerializedName("cluster_id")
            private String clusterId;
            @SerializedName("dist_id")
            private String distId;
            /**
             * created_date and update_at stay as the text sent; no date parsing happens in this
             * class.
             */
            @SerializedName("created_date")
            private String createdDate;
            @SerializedName("update_at")
            private String update_at;
            @SerializedName("id_definition")
            private String id_definition;

            /**
             * Each getter returns its field as is, with no null or empty check, so every caller
             * handles a missing key itself.
             */
            public String getSiteId() {
                return siteId;
            }

            public String getTrackerId() {
                return trackerId;
            }

            public String getBtlv() {
                return btlv;
            }

            public String getCh1() {
                return ch1;
            }

            public String getKwh1() {
                return kwh1;
            }

            public String getIdc1() {
                return idc1;
            }

            public String getL1Number() {
                return l1Number;
            }

            public String getAidL1() {
                return aidL1;
            }

            public String getCh2() {
                return ch2;
            }

            public String getKwh2() {
                return kwh2;
            }

            public String getIdc2() {
                return idc2;
            }

            public String getL2Number() {
                return l2Number;
            }

            public String getAidL2() {
                return aidL2;
            }

            public String getCh3() {
                return ch3;
            }

            public String getKwh3() {
                return kwh3;
            }

            public String getIdc3() {
                return idc3;
            }

            public String getL3Number() {
                return l3Number;
            }

            public String getAidL3() {
                return aidL3;
            }

            public String getCh4() {
                return ch4;
            }

            public String getKwh4() {
                return kwh4;
            }

            public String getIdc4() {
                return idc4;
            }

            public String getL4Number() {
                return l4Number;
            }

            public String getAidL4() {
                return aidL4;
            }

            public String getCh5() {
                return ch5;
            }

            public String getKwh5() {
                return kwh5;
            }

            public String getIdc5() {
                return idc5;
            }

            public String getHub() {
                return hub;
            }

            public String getL5Number() {
                return l5Number;
            }

            public String getAidL5() {
                return aidL5;
            }

            public String getDoorSensor() {
                return doorSensor;
            }

            public String getHooter() {
                return hooter;
            }

            public String getAntenna() {
                return antenna;
            }

            public String getTpmsBatteryBank() {
                return tpmsBatteryBank;
            }

            public String getTpmsRru() {
                return tpmsRru;
            }

            public String getTpmsCable() {
                return tpmsCable;
            }

            public String getTpmsDg() {
                return tpmsDg;
            }

            public String getTpmsBts() {
                return tpmsBts;
            }

            public String getHrt() {
                return hrt;
            }

            public String getStatus() {
                return status;
            }

            public String getVolt() {
                return volt;
            }

            public String getTemp() {
                return temp;
            }

            public String getNoOfBatteryBank() {
                return noOfBatteryBank;
            }

            public String getBatteryBankOne() {
                return batteryBankOne;
            }

            public String getBatteryBankThree() {
                return batteryBankThree;
            }

            public String getBatteryBankTwo() {
                return batteryBankTwo;
            }

            public String getBatteryBankFour() {
                return batteryBankFour;
            }

            public String getClient() {
                return client;
            }

            public String getZone() {
                return zone;
            }

            public String getCluster() {
                return cluster;
            }

            public String getCircle() {
                return circle;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getSiteType() {
                return siteType;
            }

            public String getShrotiTeamName() {
                return shrotiTeamName;
            }

            public String getShrotiTeamNo() {
                return shrotiTeamNo;
            }

            public String getiCDate() {
                return iCDate;
            }

            public String getPoLineNo() {
                return poLineNo;
            }

            public String getSowStatus() {
                return sowStatus;
            }

            public String getIsChargeable() {
                return isChargeable;
            }

            public String getPoNo() {
                return poNo;
            }

            public String getPoDate() {
                return poDate;
            }

            public String getTotalAmt() {
                return totalAmt;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public String getInvoiceDate() {
                return invoiceDate;
            }

            public String getGpsDeviceInstalled() {
                return gpsDeviceInstalled;
            }

            public String getGsmImeiNo() {
                return gsmImeiNo;
            }

            public String getSystemVersionType() {
                return systemVersionType;
            }

            public String getSystemSerialNo() {
                return systemSerialNo;
            }

            public String getOtherMention() {
                return otherMention;
            }

            public String getOtherMentionCheck() {
                return otherMentionCheck;
            }

            public String getGpsMobileNo() {
                return gpsMobileNo;
            }

            public String getGpsImeiNo() {
                return gpsImeiNo;
            }

            public String getSimId() {
                return simId;
            }

            public String getTechId() {
                return techId;
            }

            public String getCtmId() {
                return ctmId;
            }

            public String getGlobelId() {
                return globelId;
            }

            public String getSite_mobile_no() {
                return site_mobile_no;
            }

            public String getStateId() {
                return stateId;
            }

            public String getClusterId() {
                return clusterId;
            }

            public String getDistId() {
                return distId;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public String getSim_serial_no() {
                return sim_serial_no;
            }

            public String getEnergy_meter_installed() {
                return energy_meter_installed;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public String getId_definition() {
                return id_definition;
            }
        }


    /**
     * Each entry pairs an alarm with its alarm_type and hooter_installed value, and Gson builds
     * one entry per element of the alarm_con array.
     */
    public static class AlarmConfig {
        @SerializedName("hooter_installed")
        String hooter_installed;
        @SerializedName("alarm")
        String alarm;
        /**
         * The blank line after the annotation does not detach it; the annotation still binds
         * alarm_type to that key.
         */
        @SerializedName("alarm_type")

        String alarm_type;

        public String getAlarm() {
            return alarm;
        }

        public String getAlarm_type() {
            return alarm_type;
        }

        public String getHooter_installed() {
            return hooter_installed;
        }

        /**
         * alarm_type is the only value in this file with a setter, so callers can overwrite the
         * parsed type on an entry already in the list.
         */
        public void setAlarm_type(String alarm_type) {
            this.alarm_type = alarm_type;
        }
    }
    }
