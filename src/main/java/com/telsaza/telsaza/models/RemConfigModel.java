/*
 * Holds one shared, mutable set of app settings (ad switches, label colours, counters, per-app
 * update flags with version codes, screen timeout, prices and a toolbar choice) that starts from
 * the field defaults below until setters overwrite them. Every caller reaches the same object
 * through getInstance or Companion.getInstance, so a value set in one place is what every later
 * getter returns. The cache version alone lives in SharedPreferences rather than in a field, so it
 * outlasts the process and needs a Context on each read and write.
 */
package com.telsaza.telsaza.models;

import android.content.Context;

import app.net.AppSharedPrefs;

import java.io.Serializable;

public final class RemConfigModel implements Serializable {
    /**
     * Default ceiling on saved posts until a setter replaces it.
     */
    private long maxSavedPosts = 100;
    private long launchCount;
    public boolean isUpToDate;
    /**
     * Colours are kept as "#rrggbb" strings and never parsed here, so whatever string a setter
     * stores comes back from its getter unchanged.
     */
    private String labelColor= "#428bca";
    private String additionalLabelFifthColor="#088e87";
    private String additionalLabelFourthColor="#da3c59";
    private String additionalLabelThirdColor="#10b8ea";
    private String additionalLabelSecondColor="#424646";
    private String additionalLabelFirstColor="#5cb85c";
    /**
     * Ad switches default to on, and numberOfPosts defaults to 5.
     */
    private boolean postAd=true;
    private long numberOfPosts=5;
    private boolean questionButtonPressAd=true;
    /**
     * This field has no initializer, so it reads 0 until set, as do launchCount and
     * savedPostsListCount.
     */
    private long questionButtonPressInPostPage;
    private boolean reverseConversationsOfEng;
    /**
     * Defaults to NOTIFICATION, the same entry ToolbarOption.fromString falls back to for an
     * unknown key.
     */
    private ToolbarOption toolbarOption=ToolbarOption.NOTIFICATION;
    private boolean savedPostsListAds=true;
    private long savedPostsListCount;
    /**
     * Both counters start at 10.
     */
    private long topicSubscribeCounter=10;
    private long topicsForceUpdateCounter=10;
    /**
     * The nine per-app flags default to false, and each one pairs with a version code on the next
     * line that defaults to 0.
     */
    private boolean forceEnglishtan, forceAccounts, forceGrammar, forceTelsaza, forceTax, forceGst,
            forceGstExam, forceMaths, forceExcel;
    private long forceEnglishtanVersionCode, forceAccountsVersionCode, forceGrammarVersionCode,
            forceTelsazaVersionCode, forceTaxVersionCode, forceGstVersionCode, forceGstExamVersionCode,
            forceMathsVersionCode, forceExcelVersionCode;
    /**
     * A timeout of 180 seconds is three minutes.
     */
    private long screenTimeoutInSeconds = 180;
    /**
     * Ad network selector, 1 unless set otherwise.
     */
    private long adNetwork = 1;

    /**
     * The two prices start at 3000 and 2000.
     */
    private long oldPrice = 3000, newPrice = 2000;

    public static final Companion Companion = null;

    /**
     * Built eagerly when the class initializes, so getInstance never returns null and no call
     * order is needed before first use.
     */
    public static final RemConfigModel instance = new RemConfigModel();

    public static RemConfigModel getInstance() {
        return instance;
    }

    /**
     * Static accessor that returns the same shared instance as the outer getInstance.
     */
    public static final class Companion {
        public static RemConfigModel getInstance(){
            return instance;
        }
    }

    /**
     * Writes under the key "CACHE_VERSION". apply() updates the in-memory preferences at once and
     * saves to disk in the background. It returns this so calls can chain, and it changes no field
     * of this object.
     */
    public RemConfigModel setCacheVersion(long cacheVersion, Context context){
        AppSharedPrefs.getInstance(context).preferences.edit().putLong("CACHE_VERSION", cacheVersion).apply();
        return this;
    }

    // Defaults to 1 when no cache version has been stored yet.
    public long getCacheVersion(Context context){
        // -1 marks "nothing stored". A stored -1 is therefore also reported as 1, while a stored 7
        // comes back as 7.
        long cacheVersion = AppSharedPrefs.getInstance(context).preferences.getLong("CACHE_VERSION", -1);
        if(cacheVersion == -1){
            return 1;
        }
        return cacheVersion;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getAdditionalLabelFifthColor() {
        return additionalLabelFifthColor;
    }

    public String getAdditionalLabelFirstColor() {
        return additionalLabelFirstColor;
    }

    public String getAdditionalLabelFourthColor() {
        return additionalLabelFourthColor;
    }

    public String getAdditionalLabelSecondColor() {
        return additionalLabelSecondColor;
    }

    public String getAdditionalLabelThirdColor() {
        return additionalLabelThirdColor;
    }

    public long getMaxSavedPosts() {
        return maxSavedPosts;
    }

    public long getLaunchCount() {
        return launchCount;
    }

    public boolean isPostAd() {
        return postAd;
    }

    public long getNumberOfPosts() {
        return numberOfPosts;
    }

    public boolean isQuestionButtonPressAd() {
        return questionButtonPressAd;
    }

    public long getQuestionButtonPressInPostPage() {
        return questionButtonPressInPostPage;
    }

    public boolean isReverseConversationsOfEng() {
        return reverseConversationsOfEng;
    }

    public ToolbarOption getToolbarOption() {
        return toolbarOption;
    }

    public boolean isSavedPostsListAds() {
        return savedPostsListAds;
    }

    public long getSavedPostsListCount() {
        return savedPostsListCount;
    }

    public long getScreenTimeoutInSeconds() {
        return screenTimeoutInSeconds;
    }

    public long getTopicSubscribeCounter() {
        return topicSubscribeCounter;
    }

    public long getTopicsForceUpdateCounter() {
        return topicsForceUpdateCounter;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setAdditionalLabelFifthColor(String additionalLabelFifthColor) {
        this.additionalLabelFifthColor = additionalLabelFifthColor;
    }

    public void setAdditionalLabelFourthColor(String additionalLabelFourthColor) {
        this.additionalLabelFourthColor = additionalLabelFourthColor;
    }

    public void setAdditionalLabelThirdColor(String additionalLabelThirdColor) {
        this.additionalLabelThirdColor = additionalLabelThirdColor;
    }

    public void setAdditionalLabelSecondColor(String additionalLabelSecondColor) {
        this.additionalLabelSecondColor = additionalLabelSecondColor;
    }

    public void setAdditionalLabelFirstColor(String additionalLabelFirstColor) {
        this.additionalLabelFirstColor = additionalLabelFirstColor;
    }

    public void setMaxSavedPosts(long maxSavedPosts) {
        this.maxSavedPosts = maxSavedPosts;
    }

    public void setLaunchCount(long launchCount) {
        this.launchCount = launchCount;
    }

    public void setPostAd(boolean postAd) {
        this.postAd = postAd;
    }

    public void setQuestionButtonPressAd(boolean questionButtonPressAd) {
        this.questionButtonPressAd = questionButtonPressAd;
    }

    public void setScreenTimeoutInSeconds(long screenTimeoutInSeconds) {
        this.screenTimeoutInSeconds = screenTimeoutInSeconds;
    }

    public void setNumberOfPosts(long numberOfPosts) {
        this.numberOfPosts = numberOfPosts;
    }

    public void setQuestionButtonPressInPostPage(long questionButtonPressInPostPage) {
        this.questionButtonPressInPostPage = questionButtonPressInPostPage;
    }

    public void setReverseConversationsOfEng(boolean reverseConversationsOfEng) {
        this.reverseConversationsOfEng = reverseConversationsOfEng;
    }

    public void setToolbarOption(ToolbarOption toolbarOption) {
        this.toolbarOption = toolbarOption;
    }

    public void setSavedPostsListAds(boolean savedPostsListAds) {
        this.savedPostsListAds = savedPostsListAds;
    }

    public void setSavedPostsListCount(long savedPostsListCount) {
        this.savedPostsListCount = savedPostsListCount;
    }

    public void setTopicSubscribeCounter(long topicSubscribeCounter) {
        this.topicSubscribeCounter = topicSubscribeCounter;
    }

    public void setTopicsForceUpdateCounter(long topicsForceUpdateCounter) {
        this.topicsForceUpdateCounter = topicsForceUpdateCounter;
    }

    public boolean isForceEnglishtan() {
        return forceEnglishtan;
    }

    public void setForceEnglishtan(boolean forceEnglishtan) {
        this.forceEnglishtan = forceEnglishtan;
    }

    public boolean isForceAccounts() {
        return forceAccounts;
    }

    public void setForceAccounts(boolean forceAccounts) {
        this.forceAccounts = forceAccounts;
    }

    public boolean isForceGrammar() {
        return forceGrammar;
    }

    public void setForceGrammar(boolean forceGrammar) {
        this.forceGrammar = forceGrammar;
    }

    public boolean isForceTelsaza() {
        return forceTelsaza;
    }

    /**
     * Alias for isForceTelsaza: it reads the same flag, so setForceTelsaza controls both.
     */
    public boolean isForceMainApp() {
        return forceTelsaza;
    }

    /**
     * Alias for getForceTelsazaVersionCode, reading the same field that setForceTelsazaVersionCode
     * writes.
     */
    public long getForceMainAppVersionCode() {
        return forceTelsazaVersionCode;
    }

    public void setForceTelsaza(boolean forceTelsaza) {
        this.forceTelsaza = forceTelsaza;
    }

    public boolean isForceTax() {
        return forceTax;
    }

    public void setForceTax(boolean forceTax) {
        this.forceTax = forceTax;
    }

    public boolean isForceGst() {
        return forceGst;
    }

    public void setForceGst(boolean forceGst) {
        this.forceGst = forceGst;
    }

    public long getForceEnglishtanVersionCode() {
        return forceEnglishtanVersionCode;
    }

    public void setForceEnglishtanVersionCode(long forceEnglishtanVersionCode) {
        this.forceEnglishtanVersionCode = forceEnglishtanVersionCode;
    }

    public long getForceAccountsVersionCode() {
        return forceAccountsVersionCode;
    }

    public void setForceAccountsVersionCode(long forceAccountsVersionCode) {
        this.forceAccountsVersionCode = forceAccountsVersionCode;
    }

    public long getForceGrammarVersionCode() {
        return forceGrammarVersionCode;
    }

    public void setForceGrammarVersionCode(long forceGrammarVersionCode) {
        this.forceGrammarVersionCode = forceGrammarVersionCode;
    }

    public long getForceTelsazaVersionCode() {
        return forceTelsazaVersionCode;
    }

    public void setForceTelsazaVersionCode(long forceTelsazaVersionCode) {
        this.forceTelsazaVersionCode = forceTelsazaVersionCode;
    }

    public long getForceTaxVersionCode() {
        return forceTaxVersionCode;
    }

    public void setForceTaxVersionCode(long forceTaxVersionCode) {
        this.forceTaxVersionCode = forceTaxVersionCode;
    }

    public long getForceGstVersionCode() {
        return forceGstVersionCode;
    }

    public void setForceGstVersionCode(long forceGstVersionCode) {
        this.forceGstVersionCode = forceGstVersionCode;
    }

    public boolean isForceMaths() {
        return forceMaths;
    }

    public void setForceMaths(boolean forceMaths) {
        this.forceMaths = forceMaths;
    }

    public long getForceMathsVersionCode() {
        return forceMathsVersionCode;
    }

    public void setForceMathsVersionCode(long forceMathsVersionCode) {
        this.forceMathsVersionCode = forceMathsVersionCode;
    }

    public boolean isForceExcel() {
        return forceExcel;
    }

    public void setForceExcel(boolean forceExcel) {
        this.forceExcel = forceExcel;
    }

    public long getForceExcelVersionCode() {
        return forceExcelVersionCode;
    }

    public void setForceExcelVersionCode(long forceExcelVersionCode) {
        this.forceExcelVersionCode = forceExcelVersionCode;
    }

    /**
     * Returns the numeric network selector unchanged, 1 by default.
     */
    public long getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(long adNetwork) {
        this.adNetwork = adNetwork;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setNewPrice(long newPrice) {
        this.newPrice = newPrice;
    }

}
