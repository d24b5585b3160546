/*
 * Holds one record of 68 string values, set through either of two positional constructors and then
 * read or replaced one at a time through a matching getter and setter for every field. No method
 * derives, parses or checks any value, so each getter returns exactly the reference last stored by
 * a constructor or setter, null included. The two constructors take the same first 67 values in
 * the same order. Only the first also sets monedataStartOrNot, which the second leaves null until
 * its setter is called. Instances share no state, and the only order of calls needed is to
 * construct an instance before reading it.
 */
package obbemex.informationall.phonedialer.Adapter;

/**
 * Mutable holder with no no-argument constructor, so every instance starts from one of the two
 * positional constructors below. It does not override equals or hashCode, so two instances holding
 * identical strings compare unequal and hash by identity. That matters if instances are placed in
 * sets or used as map keys.
 */
public class MixList {


    /**
     * All 68 fields are private Strings declared in one statement, in exactly the order the
     * constructors take their parameters: id is position 1 and monedataStartOrNot is position 68.
     * Flag-like entries ending in ShowOrNot, Flag or Value stay as text, and nothing in this class
     * converts or validates them, so any comparison happens in the caller. Until assigned, each
     * field is null.
     */
    private String id, AppName, AppSize, AppSizeUrl, FinalAppCloseAnyText, FinalAppCloseAppName,
            FinalAppCloseButtonText, FinalAppCloseContact, FinalAppCloseDownloadLink,
            FinalAppCloseDownloadLocation, FinalAppCloseDownloadThroughButtonLink, FinalAppCloseFlag,
            FinalAppCloseSubTitle, FinalAppCloseTitle, ShareBoxApkFileName, ShareBoxValue,
            TopMessagesMessage, TopMessageText, TopMessageValue, AdmobAdLayout, AdmobAppClose,
            AdmobAppodealid, AdmobBannerid, AdmobDatabaseUse, AdmobDownloadButtonShowOrNot,
            AdmobForPathFirebaseUseOrNot, AdmobInterstitialid, AdmobMovieParts, AdmobNativeid,
            AdmobPathUrl, AdmobPlayerSuggestionList, AppMobSuggestionList, AdmobUrlPath, AdmobVideoid,
            AdmobWebSeriesSeason, AdmobAppCloseImageUrl, AppCloseText, AppCloseValue, AppDownloadLinklink,
            AppDownloadLinkShowOrNot, AppVersionAppName, AppVersionBackButtonPress, AppVersionFlag,
            AppVersionImageUrl, AppVersionPlayStoreUpdateShow, AppVersionShowDialogBoxOrNot, AppVersionSize,
            AppVersionText, AppVersionUrl, AppVersionValue, DownloadOtherApkFileApkUrl,
            DownloadOtherApkFileAppName, DownloadOtherApkFileText, DownloadOtherApkFileValue,
            NavigationSliderPosterImageUrl, NewInstructionDialogBoxImageUrl, NewInstructionDialogBoxText,
            NewInstructionDialogBoxValue, OnlyLatestListValue, onlyLatestListWebSeriesValue, ShareImageImageUrl,
            ShareImageShareText, ShowRatingBoxValue,NewInformationTitle,NewInformationMessage,NewInformationImageUrl,newInfoShowIconOrNotValue,monedataStartOrNot;

    /**
     * Returns null for any instance built with the 67-argument constructor until
     * setMonedataStartOrNot is called, because that constructor never assigns this field.
     */
    public String getMonedataStartOrNot() {
        return monedataStartOrNot;
    }

    /**
     * The only way to give this field a value after using the shorter constructor; passing null
     * returns it to the state that constructor leaves.
     */
    public void setMonedataStartOrNot(String monedataStartOrNot) {
        this.monedataStartOrNot = monedataStartOrNot;
    }

    /**
     * Takes all 68 values in declaration order and stores each reference as given, with no null
     * check or trimming. Every parameter is a String, so the compiler accepts two swapped
     * arguments, and the order of the arguments is the only guard. Example: passing "7" first and
     * "on" last makes getId() return "7" and getMonedataStartOrNot() return "on".
     */
    public MixList(String id, String appName, String appSize, String appSizeUrl, String finalAppCloseAnyText, String finalAppCloseAppName, String finalAppCloseButtonText, String finalAppCloseContact, String finalAppCloseDownloadLink, String finalAppCloseDownloadLocation, String finalAppCloseDownloadThroughButtonLink, String finalAppCloseFlag, String finalAppCloseSubTitle, String finalAppCloseTitle, String shareBoxApkFileName, String shareBoxValue, String topMessagesMessage, String topMessageText, String topMessageValue, String admobAdLayout, String admobAppClose, String admobAppodealid, String admobBannerid, String admobDatabaseUse, String admobDownloadButtonShowOrNot, String admobForPathFirebaseUseOrNot, String admobInterstitialid, String admobMovieParts, String admobNativeid, String admobPathUrl, String admobPlayerSuggestionList, String appMobSuggestionList, String admobUrlPath, String admobVideoid, String admobWebSeriesSeason, String admobAppCloseImageUrl, String appCloseText, String appCloseValue, String appDownloadLinklink, String appDownloadLinkShowOrNot, String appVersionAppName, String appVersionBackButtonPress, String appVersionFlag, String appVersionImageUrl, String appVersionPlayStoreUpdateShow, String appVersionShowDialogBoxOrNot, String appVersionSize, String appVersionText, String appVersionUrl, String appVersionValue, String downloadOtherApkFileApkUrl, String downloadOtherApkFileAppName, String downloadOtherApkFileText, String downloadOtherApkFileValue, String navigationSliderPosterImageUrl, String newInstructionDialogBoxImageUrl, String newInstructionDialogBoxText, String newInstructionDialogBoxValue, String onlyLatestListValue, String onlyLatestListWebSeriesValue, String shareImageImageUrl, String shareImageShareText, String showRatingBoxValue, String newInformationTitle, String newInformationMessage, String newInformationImageUrl, String newInfoShowIconOrNotValue,String monedataStartOrNot) {
        // this. is required because the parameter id shadows the field of the same name; without
        // it the parameter would be assigned to itself and the field would stay null.
        this.id = id;
        // No this. is needed here because the field starts with a capital letter and the parameter
        // with a lowercase one. Java names are case-sensitive, so AppName and appName are
        // distinct.
        AppName = appName;
        AppSize = appSize;
        AppSizeUrl = appSizeUrl;
        // Positions 5 through 14 are the ten FinalAppClose values, assigned in declaration order.
        // Keeping the same sequence in the second constructor lets the two bodies be compared line
        // by line.
        FinalAppCloseAnyText = finalAppCloseAnyText;
        FinalAppCloseAppName = finalAppCloseAppName;
        FinalAppCloseButtonText = finalAppCloseButtonText;
        FinalAppCloseContact = finalAppCloseContact;
        FinalAppCloseDownloadLink = finalAppCloseDownloadLink;
        FinalAppCloseDownloadLocation = finalAppCloseDownloadLocation;
        FinalAppCloseDownloadThroughButtonLink = finalAppCloseDownloadThroughButtonLink;
        FinalAppCloseFlag = finalAppCloseFlag;
        FinalAppCloseSubTitle = finalAppCloseSubTitle;
        FinalAppCloseTitle = finalAppCloseTitle;
        // Positions 15 and 16, followed by the three top-message values at 17 to 19. The field
        // TopMessagesMessage is plural while TopMessageText and TopMessageValue are not, so
        // searches must use each exact spelling.
        ShareBoxApkFileName = shareBoxApkFileName;
        ShareBoxValue = shareBoxValue;
        TopMessagesMessage = topMessagesMessage;
        TopMessageText = topMessageText;
        TopMessageValue = topMessageValue;
        // Positions 20 to 36 are seventeen values stored unchanged. Like every other parameter
        // they are plain text, including those whose names end in id, so no numeric parsing
        // happens here.
        AdmobAdLayout = admobAdLayout;
        AdmobAppClose = admobAppClose;
        AdmobAppodealid = admobAppodealid;
        AdmobBannerid = admobBannerid;
        AdmobDatabaseUse = admobDatabaseUse;
        AdmobDownloadButtonShowOrNot = admobDownloadButtonShowOrNot;
        AdmobForPathFirebaseUseOrNot = admobForPathFirebaseUseOrNot;
        AdmobInterstitialid = admobInterstitialid;
        AdmobMovieParts = admobMovieParts;
        AdmobNativeid = admobNativeid;
        AdmobPathUrl = admobPathUrl;
        AdmobPlayerSuggestionList = admobPlayerSuggestionList;
        // Position 32 has a different prefix from the values on either side of it. A prefix-based
        // search of this run will skip it, but the constructor order still includes it.
        AppMobSuggestionList = appMobSuggestionList;
        AdmobUrlPath = admobUrlPath;
        AdmobVideoid = admobVideoid;
        AdmobWebSeriesSeason = admobWebSeriesSeason;
        AdmobAppCloseImageUrl = admobAppCloseImageUrl;
        AppCloseText = appCloseText;
        AppCloseValue = appCloseValue;
        AppDownloadLinklink = appDownloadLinklink;
        AppDownloadLinkShowOrNot = appDownloadLinkShowOrNot;
        // The ten AppVersion values occupy positions 41 to 50. AppVersionSize, AppVersionUrl and
        // AppVersionValue are all text, so a size or version number keeps whatever formatting the
        // caller supplied.
        AppVersionAppName = appVersionAppName;
        AppVersionBackButtonPress = appVersionBackButtonPress;
        AppVersionFlag = appVersionFlag;
        AppVersionImageUrl = appVersionImageUrl;
        AppVersionPlayStoreUpdateShow = appVersionPlayStoreUpdateShow;
        AppVersionShowDialogBoxOrNot = appVersionShowDialogBoxOrNot;
        AppVersionSize = appVersionSize;
        AppVersionText = appVersionText;
        AppVersionUrl = appVersionUrl;
        AppVersionValue = appVersionValue;
        // Positions 51 to 54 hold the four DownloadOtherApkFile values, followed by a single
        // poster image URL at 55.
        DownloadOtherApkFileApkUrl = downloadOtherApkFileApkUrl;
        DownloadOtherApkFileAppName = downloadOtherApkFileAppName;
        DownloadOtherApkFileText = downloadOtherApkFileText;
        DownloadOtherApkFileValue = downloadOtherApkFileValue;
        NavigationSliderPosterImageUrl = navigationSliderPosterImageUrl;
        NewInstructionDialogBoxImageUrl = newInstructionDialogBoxImageUrl;
        NewInstructionDialogBoxText = newInstructionDialogBoxText;
        NewInstructionDialogBoxValue = newInstructionDialogBoxValue;
        OnlyLatestListValue = onlyLatestListValue;
        // this. is needed because this field starts in lowercase, unlike OnlyLatestListValue just
        // above, and so shares its exact name with the parameter. Without it the field would stay
        // null.
        this.onlyLatestListWebSeriesValue = onlyLatestListWebSeriesValue;
        ShareImageImageUrl = shareImageImageUrl;
        ShareImageShareText = shareImageShareText;
        ShowRatingBoxValue = showRatingBoxValue;
        NewInformationTitle = newInformationTitle;
        NewInformationMessage = newInformationMessage;
        NewInformationImageUrl = newInformationImageUrl;
        // Same shadowing rule as onlyLatestListWebSeriesValue: the field and the parameter are
        // spelled identically, so only the this. prefix reaches the field.
        this.newInfoShowIconOrNotValue = newInfoShowIconOrNotValue;
        // Position 68, the one value the second constructor does not take. This assignment is what
        // makes getMonedataStartOrNot non-null right after construction when a non-null argument
        // is passed.
        this.monedataStartOrNot = monedataStartOrNot;
    }

    /**
     * Returns the stored reference. Strings are immutable, so a caller cannot change this record
     * through the returned value, only through setId.
     */
    public String getId() {
        return id;
    }

    /**
     * Nothing checks uniqueness or format, so two records may carry the same id and a null id is
     * accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    /**
     * Returns the stored text with no unit or numeric conversion; a value such as "12 MB" comes
     * back exactly as "12 MB".
     */
    public String getAppSize() {
        return AppSize;
    }

    public void setAppSize(String appSize) {
        AppSize = appSize;
    }

    /**
     * Independent of AppSize: changing one through its setter never updates the other, so a caller
     * that keeps both in step must set both.
     */
    public String getAppSizeUrl() {
        return AppSizeUrl;
    }

    public void setAppSizeUrl(String appSizeUrl) {
        AppSizeUrl = appSizeUrl;
    }

    public String getFinalAppCloseAnyText() {
        return FinalAppCloseAnyText;
    }

    /**
     * Like every setter here, it replaces the reference outright and returns nothing. This class
     * therefore cannot tell whether a value was changed after construction.
     */
    public void setFinalAppCloseAnyText(String finalAppCloseAnyText) {
        FinalAppCloseAnyText = finalAppCloseAnyText;
    }

    public String getFinalAppCloseAppName() {
        return FinalAppCloseAppName;
    }

    public void setFinalAppCloseAppName(String finalAppCloseAppName) {
        FinalAppCloseAppName = finalAppCloseAppName;
    }

    public String getFinalAppCloseButtonText() {
        return FinalAppCloseButtonText;
    }

    public void setFinalAppCloseButtonText(String finalAppCloseButtonText) {
        FinalAppCloseButtonText = finalAppCloseButtonText;
    }

    public String getFinalAppCloseContact() {
        return FinalAppCloseContact;
    }

    public void setFinalAppCloseContact(String finalAppCloseContact) {
        FinalAppCloseContact = finalAppCloseContact;
    }

    public String getFinalAppCloseDownloadLink() {
        return FinalAppCloseDownloadLink;
    }

    public void setFinalAppCloseDownloadLink(String finalAppCloseDownloadLink) {
        FinalAppCloseDownloadLink = finalAppCloseDownloadLink;
    }

    public String getFinalAppCloseDownloadLocation() {
        return FinalAppCloseDownloadLocation;
    }

    public void setFinalAppCloseDownloadLocation(String finalAppCloseDownloadLocation) {
        FinalAppCloseDownloadLocation = finalAppCloseDownloadLocation;
    }

    public String getFinalAppCloseDownloadThroughButtonLink() {
        return FinalAppCloseDownloadThroughButtonLink;
    }

    public void setFinalAppCloseDownloadThroughButtonLink(String finalAppCloseDownloadThroughButtonLink) {
        FinalAppCloseDownloadThroughButtonLink = finalAppCloseDownloadThroughButtonLink;
    }

    /**
     * Returns the flag as text, not a boolean. The class defines no accepted values, so "1",
     * "true" and "yes" are all stored and returned unchanged.
     */
    public String getFinalAppCloseFlag() {
        return FinalAppCloseFlag;
    }

    public void setFinalAppCloseFlag(String finalAppCloseFlag) {
        FinalAppCloseFlag = finalAppCloseFlag;
    }

    public String getFinalAppCloseSubTitle() {
        return FinalAppCloseSubTitle;
    }

    public void setFinalAppCloseSubTitle(String finalAppCloseSubTitle) {
        FinalAppCloseSubTitle = finalAppCloseSubTitle;
    }

    public String getFinalAppCloseTitle() {
        return FinalAppCloseTitle;
    }

    public void setFinalAppCloseTitle(String finalAppCloseTitle) {
        FinalAppCloseTitle = finalAppCloseTitle;
    }

    /**
     * Position 15 in both constructors. The getter does no file-name handling and returns the
     * stored text as is.
     */
    public String getShareBoxApkFileName() {
        return ShareBoxApkFileName;
    }

    public void setShareBoxApkFileName(String shareBoxApkFileName) {
        ShareBoxApkFileName = shareBoxApkFileName;
    }

    public String getShareBoxValue() {
        return ShareBoxValue;
    }

    public void setShareBoxValue(String shareBoxValue) {
        ShareBoxValue = shareBoxValue;
    }

    public String getTopMessagesMessage() {
        return TopMessagesMessage;
    }

    public void setTopMessagesMessage(String topMessagesMessage) {
        TopMessagesMessage = topMessagesMessage;
    }

    public String getTopMessageText() {
        return TopMessageText;
    }

    public void setTopMessageText(String topMessageText) {
        TopMessageText = topMessageText;
    }

    public String getTopMessageValue() {
        return TopMessageValue;
    }

    public void setTopMessageValue(String topMessageValue) {
        TopMessageValue = topMessageValue;
    }

    /**
     * First of the seventeen values in positions 20 to 36. Each getter in this run only returns
     * its field, so none of them falls back to a default when the field is null.
     */
    public String getAdmobAdLayout() {
        return AdmobAdLayout;
    }

    public void setAdmobAdLayout(String admobAdLayout) {
        AdmobAdLayout = admobAdLayout;
    }

    public String getAdmobAppClose() {
        return AdmobAppClose;
    }

    public void setAdmobAppClose(String admobAppClose) {
        AdmobAppClose = admobAppClose;
    }

    public String getAdmobAppodealid() {
        return AdmobAppodealid;
    }

    public void setAdmobAppodealid(String admobAppodealid) {
        AdmobAppodealid = admobAppodealid;
    }

    public String getAdmobBannerid() {
        return AdmobBannerid;
    }

    public void setAdmobBannerid(String admobBannerid) {
        AdmobBannerid = admobBannerid;
    }

    public String getAdmobDatabaseUse() {
        return AdmobDatabaseUse;
    }

    public void setAdmobDatabaseUse(String admobDatabaseUse) {
        AdmobDatabaseUse = admobDatabaseUse;
    }

    /**
     * A ShowOrNot value is still only a String. Null, empty and any other text all pass through
     * unchanged, and interpreting them is left entirely to the caller.
     */
    public String getAdmobDownloadButtonShowOrNot() {
        return AdmobDownloadButtonShowOrNot;
    }

    public void setAdmobDownloadButtonShowOrNot(String admobDownloadButtonShowOrNot) {
        AdmobDownloadButtonShowOrNot = admobDownloadButtonShowOrNot;
    }

    public String getAdmobForPathFirebaseUseOrNot() {
        return AdmobForPathFirebaseUseOrNot;
    }

    public void setAdmobForPathFirebaseUseOrNot(String admobForPathFirebaseUseOrNot) {
        AdmobForPathFirebaseUseOrNot = admobForPathFirebaseUseOrNot;
    }

    public String getAdmobInterstitialid() {
        return AdmobInterstitialid;
    }

    public void setAdmobInterstitialid(String admobInterstitialid) {
        AdmobInterstitialid = admobInterstitialid;
    }

    public String getAdmobMovieParts() {
        return AdmobMovieParts;
    }

    public void setAdmobMovieParts(String admobMovieParts) {
        AdmobMovieParts = admobMovieParts;
    }

    public String getAdmobNativeid() {
        return AdmobNativeid;
    }

    public void setAdmobNativeid(String admobNativeid) {
        AdmobNativeid = admobNativeid;
    }

    public String getAdmobPathUrl() {
        return AdmobPathUrl;
    }

    public void setAdmobPathUrl(String admobPathUrl) {
        AdmobPathUrl = admobPathUrl;
    }

    public String getAdmobPlayerSuggestionList() {
        return AdmobPlayerSuggestionList;
    }

    public void setAdmobPlayerSuggestionList(String admobPlayerSuggestionList) {
        AdmobPlayerSuggestionList = admobPlayerSuggestionList;
    }

    /**
     * The getter and setter keep the field's own spelling, so both method names differ in prefix
     * from the accessors around them.
     */
    public String getAppMobSuggestionList() {
        return AppMobSuggestionList;
    }

    public void setAppMobSuggestionList(String appMobSuggestionList) {
        AppMobSuggestionList = appMobSuggestionList;
    }

    public String getAdmobUrlPath() {
        return AdmobUrlPath;
    }

    public void setAdmobUrlPath(String admobUrlPath) {
        AdmobUrlPath = admobUrlPath;
    }

    public String getAdmobVideoid() {
        return AdmobVideoid;
    }

    public void setAdmobVideoid(String admobVideoid) {
        AdmobVideoid = admobVideoid;
    }

    public String getAdmobWebSeriesSeason() {
        return AdmobWebSeriesSeason;
    }

    public void setAdmobWebSeriesSeason(String admobWebSeriesSeason) {
        AdmobWebSeriesSeason = admobWebSeriesSeason;
    }

    public String getAdmobAppCloseImageUrl() {
        return AdmobAppCloseImageUrl;
    }

    public void setAdmobAppCloseImageUrl(String admobAppCloseImageUrl) {
        AdmobAppCloseImageUrl = admobAppCloseImageUrl;
    }

    /**
     * Positions 37 and 38 pair a text with a value. Each has its own setter, so either can be
     * replaced without touching the other.
     */
    public String getAppCloseText() {
        return AppCloseText;
    }

    public void setAppCloseText(String appCloseText) {
        AppCloseText = appCloseText;
    }

    public String getAppCloseValue() {
        return AppCloseValue;
    }

    public void setAppCloseValue(String appCloseValue) {
        AppCloseValue = appCloseValue;
    }

    public String getAppDownloadLinklink() {
        return AppDownloadLinklink;
    }

    public void setAppDownloadLinklink(String appDownloadLinklink) {
        AppDownloadLinklink = appDownloadLinklink;
    }

    public String getAppDownloadLinkShowOrNot() {
        return AppDownloadLinkShowOrNot;
    }

    public void setAppDownloadLinkShowOrNot(String appDownloadLinkShowOrNot) {
        AppDownloadLinkShowOrNot = appDownloadLinkShowOrNot;
    }

    public String getAppVersionAppName() {
        return AppVersionAppName;
    }

    public void setAppVersionAppName(String appVersionAppName) {
        AppVersionAppName = appVersionAppName;
    }

    public String getAppVersionBackButtonPress() {
        return AppVersionBackButtonPress;
    }

    public void setAppVersionBackButtonPress(String appVersionBackButtonPress) {
        AppVersionBackButtonPress = appVersionBackButtonPress;
    }

    /**
     * Position 43. Like the other AppVersion values it is text, so an empty string and null are
     * distinct states, and this getter reports them as they were stored.
     */
    public String getAppVersionFlag() {
        return AppVersionFlag;
    }

    public void setAppVersionFlag(String appVersionFlag) {
        AppVersionFlag = appVersionFlag;
    }

    public String getAppVersionImageUrl() {
        return AppVersionImageUrl;
    }

    public void setAppVersionImageUrl(String appVersionImageUrl) {
        AppVersionImageUrl = appVersionImageUrl;
    }

    public String getAppVersionPlayStoreUpdateShow() {
        return AppVersionPlayStoreUpdateShow;
    }

    public void setAppVersionPlayStoreUpdateShow(String appVersionPlayStoreUpdateShow) {
        AppVersionPlayStoreUpdateShow = appVersionPlayStoreUpdateShow;
    }

    public String getAppVersionShowDialogBoxOrNot() {
        return AppVersionShowDialogBoxOrNot;
    }

    public void setAppVersionShowDialogBoxOrNot(String appVersionShowDialogBoxOrNot) {
        AppVersionShowDialogBoxOrNot = appVersionShowDialogBoxOrNot;
    }

    /**
     * Returns the size text unchanged. It is separate from getAppSize, and nothing here copies one
     * into the other.
     */
    public String getAppVersionSize() {
        return AppVersionSize;
    }

    public void setAppVersionSize(String appVersionSize) {
        AppVersionSize = appVersionSize;
    }

    public String getAppVersionText() {
        return AppVersionText;
    }

    public void setAppVersionText(String appVersionText) {
        AppVersionText = appVersionText;
    }

    public String getAppVersionUrl() {
        return AppVersionUrl;
    }

    public void setAppVersionUrl(String appVersionUrl) {
        AppVersionUrl = appVersionUrl;
    }

    public String getAppVersionValue() {
        return AppVersionValue;
    }

    public void setAppVersionValue(String appVersionValue) {
        AppVersionValue = appVersionValue;
    }

    /**
     * Position 51. The URL is stored without parsing or validation, so malformed text is returned
     * as given.
     */
    public String getDownloadOtherApkFileApkUrl() {
        return DownloadOtherApkFileApkUrl;
    }

    public void setDownloadOtherApkFileApkUrl(String downloadOtherApkFileApkUrl) {
        DownloadOtherApkFileApkUrl = downloadOtherApkFileApkUrl;
    }

    public String getDownloadOtherApkFileAppName() {
        return DownloadOtherApkFileAppName;
    }

    public void setDownloadOtherApkFileAppName(String downloadOtherApkFileAppName) {
        DownloadOtherApkFileAppName = downloadOtherApkFileAppName;
    }

    public String getDownloadOtherApkFileText() {
        return DownloadOtherApkFileText;
    }

    public void setDownloadOtherApkFileText(String downloadOtherApkFileText) {
        DownloadOtherApkFileText = downloadOtherApkFileText;
    }

    public String getDownloadOtherApkFileValue() {
        return DownloadOtherApkFileValue;
    }

    public void setDownloadOtherApkFileValue(String downloadOtherApkFileValue) {
        DownloadOtherApkFileValue = downloadOtherApkFileValue;
    }

    /**
     * Position 55, the only value between the DownloadOtherApkFile group and the
     * NewInstructionDialogBox group.
     */
    public String getNavigationSliderPosterImageUrl() {
        return NavigationSliderPosterImageUrl;
    }

    public void setNavigationSliderPosterImageUrl(String navigationSliderPosterImageUrl) {
        NavigationSliderPosterImageUrl = navigationSliderPosterImageUrl;
    }

    public String getNewInstructionDialogBoxImageUrl() {
        return NewInstructionDialogBoxImageUrl;
    }

    public void setNewInstructionDialogBoxImageUrl(String newInstructionDialogBoxImageUrl) {
        NewInstructionDialogBoxImageUrl = newInstructionDialogBoxImageUrl;
    }

    public String getNewInstructionDialogBoxText() {
        return NewInstructionDialogBoxText;
    }

    public void setNewInstructionDialogBoxText(String newInstructionDialogBoxText) {
        NewInstructionDialogBoxText = newInstructionDialogBoxText;
    }

    /**
     * Position 58. Setting it through the setter below leaves the image URL and text at positions
     * 56 and 57 unchanged.
     */
    public String getNewInstructionDialogBoxValue() {
        return NewInstructionDialogBoxValue;
    }

    public void setNewInstructionDialogBoxValue(String newInstructionDialogBoxValue) {
        NewInstructionDialogBoxValue = newInstructionDialogBoxValue;
    }

    public String getOnlyLatestListValue() {
        return OnlyLatestListValue;
    }

    public void setOnlyLatestListValue(String onlyLatestListValue) {
        OnlyLatestListValue = onlyLatestListValue;
    }

    /**
     * Reads the lowercase field directly, since no local name shadows it inside this getter.
     */
    public String getOnlyLatestListWebSeriesValue() {
        return onlyLatestListWebSeriesValue;
    }

    /**
     * Needs this. because the parameter has the same name as the field; without it the setter
     * would assign the parameter to itself and leave the field as it was.
     */
    public void setOnlyLatestListWebSeriesValue(String onlyLatestListWebSeriesValue) {
        this.onlyLatestListWebSeriesValue = onlyLatestListWebSeriesValue;
    }

    public String getShareImageImageUrl() {
        return ShareImageImageUrl;
    }

    public void setShareImageImageUrl(String shareImageImageUrl) {
        ShareImageImageUrl = shareImageImageUrl;
    }

    public String getShareImageShareText() {
        return ShareImageShareText;
    }

    public void setShareImageShareText(String shareImageShareText) {
        ShareImageShareText = shareImageShareText;
    }

    /**
     * Position 63, the last value before the NewInformation group at positions 64 to 66.
     */
    public String getShowRatingBoxValue() {
        return ShowRatingBoxValue;
    }

    public void setShowRatingBoxValue(String showRatingBoxValue) {
        ShowRatingBoxValue = showRatingBoxValue;
    }

    public String getNewInformationTitle() {
        return NewInformationTitle;
    }

    public void setNewInformationTitle(String newInformationTitle) {
        NewInformationTitle = newInformationTitle;
    }

    public String getNewInformationMessage() {
        return NewInformationMessage;
    }

    public void setNewInformationMessage(String newInformationMessage) {
        NewInformationMessage = newInformationMessage;
    }

    /**
     * Position 66. Together with the title and message at 64 and 65, these three are set
     * independently, and nothing ties them together.
     */
    public String getNewInformationImageUrl() {
        return NewInformationImageUrl;
    }

    public void setNewInformationImageUrl(String newInformationImageUrl) {
        NewInformationImageUrl = newInformationImageUrl;
    }

    /**
     * Position 67, the last value the two constructors have in common.
     */
    public String getNewInfoShowIconOrNotValue() {
        return newInfoShowIconOrNotValue;
    }

    /**
     * Uses this. for the same shadowing reason as the constructors.
     */
    public void setNewInfoShowIconOrNotValue(String newInfoShowIconOrNotValue) {
        this.newInfoShowIconOrNotValue = newInfoShowIconOrNotValue;
    }

    /**
     * Overload that takes the first 67 values and leaves monedataStartOrNot null. Java chooses
     * between the two constructors by argument count: 67 String arguments select this one, 68
     * select the first, and any other count fails to compile. The body repeats the first
     * constructor's assignments, so a new field has to be added to both before either can set it.
     */
    public MixList(String id, String appName, String appSize, String appSizeUrl, String finalAppCloseAnyText, String finalAppCloseAppName, String finalAppCloseButtonText, String finalAppCloseContact, String finalAppCloseDownloadLink, String finalAppCloseDownloadLocation, String finalAppCloseDownloadThroughButtonLink, String finalAppCloseFlag, String finalAppCloseSubTitle, String finalAppCloseTitle, String shareBoxApkFileName, String shareBoxValue, String topMessagesMessage, String topMessageText, String topMessageValue, String admobAdLayout, String admobAppClose, String admobAppodealid, String admobBannerid, String admobDatabaseUse, String admobDownloadButtonShowOrNot, String admobForPathFirebaseUseOrNot, String admobInterstitialid, String admobMovieParts, String admobNativeid, String admobPathUrl, String admobPlayerSuggestionList, String appMobSuggestionList, String admobUrlPath, String admobVideoid, String admobWebSeriesSeason, String admobAppCloseImageUrl, String appCloseText, String appCloseValue, String appDownloadLinklink, String appDownloadLinkShowOrNot, String appVersionAppName, String appVersionBackButtonPress, String appVersionFlag, String appVersionImageUrl, String appVersionPlayStoreUpdateShow, String appVersionShowDialogBoxOrNot, String appVersionSize, String appVersionText, String appVersionUrl, String appVersionValue, String downloadOtherApkFileApkUrl, String downloadOtherApkFileAppName, String downloadOtherApkFileText, String downloadOtherApkFileValue, String navigationSliderPosterImageUrl, String newInstructionDialogBoxImageUrl, String newInstructionDialogBoxText, String newInstructionDialogBoxValue, String onlyLatestListValue, String onlyLatestListWebSeriesValue, String shareImageImageUrl, String shareImageShareText, String showRatingBoxValue, String newInformationTitle, String newInformationMessage, String newInformationImageUrl, String newInfoShowIconOrNotValue) {
        // this. is required for the same shadowing reason as in the first constructor.
        this.id = id;
        AppName = appName;
        AppSize = appSize;
        AppSizeUrl = appSizeUrl;
        FinalAppCloseAnyText = finalAppCloseAnyText;
        FinalAppCloseAppName = finalAppCloseAppName;
        FinalAppCloseButtonText = finalAppCloseButtonText;
        FinalAppCloseContact = finalAppCloseContact;
        FinalAppCloseDownloadLink = finalAppCloseDownloadLink;
        FinalAppCloseDownloadLocation = finalAppCloseDownloadLocation;
        FinalAppCloseDownloadThroughButtonLink = finalAppCloseDownloadThroughButtonLink;
        FinalAppCloseFlag = finalAppCloseFlag;
        FinalAppCloseSubTitle = finalAppCloseSubTitle;
        FinalAppCloseTitle = finalAppCloseTitle;
        ShareBoxApkFileName = shareBoxApkFileName;
        ShareBoxValue = shareBoxValue;
        TopMessagesMessage = topMessagesMessage;
        TopMessageText = topMessageText;
        TopMessageValue = topMessageValue;
        // Positions 20 to 36 match the first constructor exactly. Keeping both bodies in the same
        // order makes a missing assignment easy to spot.
        AdmobAdLayout = admobAdLayout;
        AdmobAppClose = admobAppClose;
        AdmobAppodealid = admobAppodealid;
        AdmobBannerid = admobBannerid;
        AdmobDatabaseUse = admobDatabaseUse;
        AdmobDownloadButtonShowOrNot = admobDownloadButtonShowOrNot;
        AdmobForPathFirebaseUseOrNot = admobForPathFirebaseUseOrNot;
        AdmobInterstitialid = admobInterstitialid;
        AdmobMovieParts = admobMovieParts;
        AdmobNativeid = admobNativeid;
        AdmobPathUrl = admobPathUrl;
        AdmobPlayerSuggestionList = admobPlayerSuggestionList;
        AppMobSuggestionList = appMobSuggestionList;
        AdmobUrlPath = admobUrlPath;
        AdmobVideoid = admobVideoid;
        AdmobWebSeriesSeason = admobWebSeriesSeason;
        AdmobAppCloseImageUrl = admobAppCloseImageUrl;
        AppCloseText = appCloseText;
        AppCloseValue = appCloseValue;
        AppDownloadLinklink = appDownloadLinklink;
        AppDownloadLinkShowOrNot = appDownloadLinkShowOrNot;
        AppVersionAppName = appVersionAppName;
        AppVersionBackButtonPress = appVersionBackButtonPress;
        AppVersionFlag = appVersionFlag;
        AppVersionImageUrl = appVersionImageUrl;
        AppVersionPlayStoreUpdateShow = appVersionPlayStoreUpdateShow;
        AppVersionShowDialogBoxOrNot = appVersionShowDialogBoxOrNot;
        AppVersionSize = appVersionSize;
        AppVersionText = appVersionText;
        AppVersionUrl = appVersionUrl;
        AppVersionValue = appVersionValue;
        DownloadOtherApkFileApkUrl = downloadOtherApkFileApkUrl;
        DownloadOtherApkFileAppName = downloadOtherApkFileAppName;
        DownloadOtherApkFileText = downloadOtherApkFileText;
        DownloadOtherApkFileValue = downloadOtherApkFileValue;
        NavigationSliderPosterImageUrl = navigationSliderPosterImageUrl;
        NewInstructionDialogBoxImageUrl = newInstructionDialogBoxImageUrl;
        NewInstructionDialogBoxText = newInstructionDialogBoxText;
        NewInstructionDialogBoxValue = newInstructionDialogBoxValue;
        OnlyLatestListValue = onlyLatestListValue;
        // The lowercase field is shadowed by its parameter, hence this., the same as position 60
        // in the first constructor.
        this.onlyLatestListWebSeriesValue = onlyLatestListWebSeriesValue;
        ShareImageImageUrl = shareImageImageUrl;
        ShareImageShareText = shareImageShareText;
        ShowRatingBoxValue = showRatingBoxValue;
        NewInformationTitle = newInformationTitle;
        NewInformationMessage = newInformationMessage;
        NewInformationImageUrl = newInformationImageUrl;
        // Last assignment. monedataStartOrNot is never touched, so it keeps Java's default of null
        // until setMonedataStartOrNot is called.
        this.newInfoShowIconOrNotValue = newInfoShowIconOrNotValue;
    }
}
