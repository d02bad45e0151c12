/*
 * Gson model of the login reply. The status, message and data fields map to JSON keys of the same
 * names, and data holds the user profile in UserData. Keys missing from the reply leave status at
 * 0 and the object fields null. Some getters differ from their keys: getUserData reads data,
 * getStateId reads state, getDistId reads district and getCtmId reads ctmid. UserData has setters
 * for only part of its fields, so just those can be changed after parsing.
 */
package com.zalvafen.loginapplication;

import com.google.gson.annotations.SerializedName;

public class responsemodel {
    /**
     * A reply without a status key leaves this at 0, the default for an int.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private UserData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * This is null when the reply has no data key.
     */
    public UserData getUserData() {
        return data;
    }

    /**
     * The class is static, so Gson can create it without an outer responsemodel.
     */
    public static class UserData {

        /**
         * Unlike the other getters, this one keeps the JSON key's underscore spelling.
         */
        public String getCluster_id() {
            return cluster_id;
        }


        @SerializedName("aid")
        private String aid;

        @SerializedName("ctmid")
        private String ctmid;

        @SerializedName("state")
        private String state;

        @SerializedName("district")
        private String district;

        @SerializedName("cluster_id")
        private String cluster_id;

        @SerializedName("fullname")
        private String fullname;

        @SerializedName("designation")
        private String designation;

        @SerializedName("emailid")
        private String emailid;

        @SerializedName("login_id")
        private String login_id;

        @SerializedName("lowest_level")
        private String lowest_level;

        @SerializedName("user_type")
        private String user_type;

        @SerializedName("corporate_no")
        private String corporate_no;

        @SerializedName("emp_type")
        private String emp_type;

        @SerializedName("client_version")
        private String client_version;

        @SerializedName("client_type_name")
        private String client_type_name;

        @SerializedName("client_logo")
        private String client_logo;

        @SerializedName("superior")
        private String superior;

        @SerializedName("h1name_display")
        private String h1name_display;

        @SerializedName("h2name_display")
        private String h2name_display;

        @SerializedName("id_definition")
        private String id_definition;

    public String getAid() {
        return aid;
    }

    public String getClientLogo() {
        return client_logo;
    }

    public String getClientTypeName() {
        return client_type_name;
    }

    public String getClientVersion() {
        return client_version;
    }

    public String getCtmId() {
        return ctmid;
    }

    /**
     * This returns the value of the district key.
     */
    public String getDistId() {
        return district;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getH1NameDisplay() {
        return h1name_display;
    }

    public String getH2NameDisplay() {
        return h2name_display;
    }

    public String getIdDefinition() {
        return id_definition;
    }

    /**
     * This returns the value of the state key.
     */
    public String getStateId() {
        return state;
    }

    public String getFullName() {
        return fullname;
    }

    public String getDesignation() {
        return designation;
    }



    /**
     * Setters exist for the client, cluster, ctmid, district, email, display-name, id_definition
     * and state fields. The aid, name, designation, login, level, user type, corporate number,
     * employee type and superior fields can only be set by parsing.
     */
    public void setClientLogo(String client_logo)
    {
        this.client_logo = client_logo;
    }
    public void setClientTypeName(String client_type_name){
            this.client_type_name = client_type_name ;
    }
    public void setClientVersion(String client_version){
            this.client_version = client_version;
    }

    /**
     * This is the only setter that keeps the key's underscore spelling.
     */
    public void setCluster_id(String cluster_id){
            this.cluster_id = cluster_id;
    }
    public void setCtmId(String ctmid){
            this.ctmid = ctmid;
    }
    public void setDistId(String district){
            this.district = district;
    }

    public void setEmailid(String emailid){
            this.emailid = emailid;
    }
    public void setH1NameDisplay(String h1name_display){
            this.h1name_display = h1name_display;

    }
    public void setH2NameDisplay(String h2name_display){
            this.h2name_display = h2name_display;
    }
    public void setIdDefinition(String id_definition){
            this.id_definition = id_definition;

    }
    public void setStateId(String state){
            this.state = state;
    }

    public String getCorporateNo() {
        return corporate_no;
    }

    public String getEmpType() {
        return emp_type;
    }

    /**
     * This is the value of the login_id key.
     */
    public String getLoginId() {
        return login_id;
    }

    public String getLowestLevel() {
        return lowest_level;
    }

    public String getSuperior() {
        return superior;
    }

    public String getUserType() {
        return user_type;
    }
    }

}
