/*
 * Maps Android layout resource IDs and root-view tags to data binding classes for this module's
 * screens, fragments, included layouts and list items. A request starts from an R.layout value.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that value into a local number from 1 to 148, and getDataBinder
 * switches on the number, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string back to the R.layout value, through the InnerLayoutIdLookup map, which is filled on first
 * use. collectDependencies hands back three further mappers from other packages, and
 * convertBrIdToString names the single binding variable ID known here.
 */
package com.sw.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityAboutUsBindingImpl;
import com.sw.chatgpt.databinding.ActivityAccountLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityCashInviteBindingImpl;
import com.sw.chatgpt.databinding.ActivityCashListBindingImpl;
import com.sw.chatgpt.databinding.ActivityCharacterListBindingImpl;
import com.sw.chatgpt.databinding.ActivityChatSettingBindingImpl;
import com.sw.chatgpt.databinding.ActivityChoosePhotoModelBindingImpl;
import com.sw.chatgpt.databinding.ActivityCollectionDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCollectionListBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityContentFeedbackListBindingImpl;
import com.sw.chatgpt.databinding.ActivityCourseBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateCharacterBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailShowBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServerListBindingImpl;
import com.sw.chatgpt.databinding.ActivityEditWishBindingImpl;
import com.sw.chatgpt.databinding.ActivityFeedbackBindingImpl;
import com.sw.chatgpt.databinding.ActivityFeedbackReplyBindingImpl;
import com.sw.chatgpt.databinding.ActivityGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityH5BindingImpl;
import com.sw.chatgpt.databinding.ActivityLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyCashBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintDalleResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintDescBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintMjResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintNewBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoUploadBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPlazaBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPlazaDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPayBindingImpl;
import com.sw.chatgpt.databinding.ActivityPhotoViewBindingImpl;
import com.sw.chatgpt.databinding.ActivityPrepareCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityScanBindingImpl;
import com.sw.chatgpt.databinding.ActivitySearchBindingImpl;
import com.sw.chatgpt.databinding.ActivitySettingBindingImpl;
import com.sw.chatgpt.databinding.ActivitySettingFragmentBindingImpl;
import com.sw.chatgpt.databinding.ActivitySplashBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolMainBindingImpl;
import com.sw.chatgpt.databinding.ActivityUpdatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityUserCenterBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoResultDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoTemplateBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoTemplateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceRecordDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceUpdatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityWishListBindingImpl;
import com.sw.chatgpt.databinding.ActivityWithdrawBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantListBindingImpl;
import com.sw.chatgpt.databinding.FragmentBonusRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCallSceneListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCashRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentDallePaintBindingImpl;
import com.sw.chatgpt.databinding.FragmentDalleStyleListBindingImpl;
import com.sw.chatgpt.databinding.FragmentInviteRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentMjPaintBindingImpl;
import com.sw.chatgpt.databinding.FragmentMjStyleListBindingImpl;
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoModelBindingImpl;
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoRecordBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintPhotoTemplateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintPlazaListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPicturePaintBindingImpl;
import com.sw.chatgpt.databinding.FragmentToolBindingImpl;
import com.sw.chatgpt.databinding.FragmentToolListBindingImpl;
import com.sw.chatgpt.databinding.FragmentVideoTemplateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentVoiceChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentWordPaintBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarComplaintBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarManageBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarScoreBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBindingImpl;
import com.sw.chatgpt.databinding.ItemAiPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantDefaultQuestionBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemBonusRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemCashRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemCashTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemCharacterAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemChatHeadBindingImpl;
import com.sw.chatgpt.databinding.ItemChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ItemFreeTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemGuideBindingImpl;
import com.sw.chatgpt.databinding.ItemInviteRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemMyVoicePortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemSearchAssistantBindingImpl;
import com.sw.chatgpt.databinding.ItemSoundBindingImpl;
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemVipBindingImpl;
import com.sw.chatgpt.databinding.ItemVipRightBindingImpl;
import com.sw.chatgpt.databinding.ItemVoiceAiPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemVoiceChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemVoiceChatRecordItemBindingImpl;
import com.sw.chatgpt.databinding.LayoutAssistantPortraitBindingImpl;
import com.sw.chatgpt.databinding.LayoutMarqueeItemBindingImpl;
import com.sw.chatgpt.databinding.LayoutPortraitDefaultBindingImpl;
import com.sw.chatgpt.databinding.LayoutPortraitDefaultGuideBindingImpl;
import com.sw.chatgpt.databinding.ViewMyVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the androidx DataBinderMapper for this module, and every answer it gives comes from a
 * fixed table. It holds no instance fields, so any two instances answer alike. Four lists must
 * agree: the LAYOUT_ constants, the R.layout-to-constant puts in the static block, the switch
 * cases in getDataBinder, and the tag-to-R.layout puts in InnerLayoutIdLookup. A layout added to
 * some of these but not all gets a null binding or a 0 layout ID instead of a result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers for the activity_ layouts run from 1 through 72, in alphabetical order of
   * the layout names. The code needs only three things from these values: they are distinct, they
   * are positive, and each one equals exactly one case label. The value 0 must stay unused,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout
   * it does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Every constant is private static final int with a literal initializer, which makes it a
   * compile-time constant. That is what lets it serve as a case label in getDataBinder. A
   * non-final or computed value here would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  /**
   * Trace: R.layout.activity_assistant_chat maps to 3 in the lookup table, and case 3 accepts only
   * the tag "layout/activity_assistant_chat_0" before building ActivityAssistantChatBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYASSISTANTCHAT = 3;

  /**
   * activity_assistant_paint_chat takes 4, one above activity_assistant_chat. The two layouts
   * share a prefix but have separate numbers, cases and tag strings, so neither can be bound as
   * the other.
   */
  private static final int LAYOUT_ACTIVITYASSISTANTPAINTCHAT = 4;

  private static final int LAYOUT_ACTIVITYCASHINVITE = 5;

  private static final int LAYOUT_ACTIVITYCASHLIST = 6;

  private static final int LAYOUT_ACTIVITYCHARACTERLIST = 7;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEPHOTOMODEL = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 11;

  /**
   * COMPLAINT (12), COMPLAINTDETAIL (13) and COMPLAINTRECORD (14) are consecutive because their
   * layout names sort together. The switch still treats each as its own case with its own tag.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMPLAINTRECORD = 14;

  private static final int LAYOUT_ACTIVITYCONTENTFEEDBACKLIST = 15;

  private static final int LAYOUT_ACTIVITYCOURSE = 16;

  private static final int LAYOUT_ACTIVITYCREATECHARACTER = 17;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSHOW = 19;

  private static final int LAYOUT_ACTIVITYCREATEPORTRAIT = 20;

  private static final int LAYOUT_ACTIVITYCREATERECORD = 21;

  private static final int LAYOUT_ACTIVITYCREATERECORDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVERLIST = 23;

  private static final int LAYOUT_ACTIVITYEDITWISH = 24;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 25;

  private static final int LAYOUT_ACTIVITYFEEDBACKREPLY = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  /**
   * activity_h5 keeps its name as it stands. Its number 28 sits between activity_guide at 27 and
   * activity_login at 29, so the activity numbering has no gap here.
   */
  private static final int LAYOUT_ACTIVITYH5 = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  /**
   * With R.layout.activity_main, the lookup returns 30, which is above 0. Dispatch then goes to
   * the case that expects "layout/activity_main_0" and returns ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMYCASH = 31;

  private static final int LAYOUT_ACTIVITYMYPORTRAIT = 32;

  /**
   * activity_paint is 33 and activity_paint_new is 37. Several other activity_paint_ layouts sort
   * between them, because "_dalle", "_desc" and "_mj" come before "_new" alphabetically.
   */
  private static final int LAYOUT_ACTIVITYPAINT = 33;

  private static final int LAYOUT_ACTIVITYPAINTDALLERESULT = 34;

  private static final int LAYOUT_ACTIVITYPAINTDESC = 35;

  private static final int LAYOUT_ACTIVITYPAINTMJRESULT = 36;

  private static final int LAYOUT_ACTIVITYPAINTNEW = 37;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOGUIDE = 38;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORECORD = 39;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULT = 40;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL = 41;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE = 42;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL = 43;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOUPLOAD = 44;

  private static final int LAYOUT_ACTIVITYPAINTPLAZA = 45;

  private static final int LAYOUT_ACTIVITYPAINTPLAZADETAIL = 46;

  private static final int LAYOUT_ACTIVITYPAINTRECORD = 47;

  private static final int LAYOUT_ACTIVITYPAINTRESULT = 48;

  private static final int LAYOUT_ACTIVITYPAY = 49;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 50;

  private static final int LAYOUT_ACTIVITYPREPARECREATEPORTRAIT = 51;

  private static final int LAYOUT_ACTIVITYSCAN = 52;

  private static final int LAYOUT_ACTIVITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYSETTING = 54;

  /**
   * SETTINGFRAGMENT (55) falls between SETTING (54) and SPLASH (56) because the numbers follow the
   * layout names, and activity_setting_fragment sorts after activity_setting.
   */
  private static final int LAYOUT_ACTIVITYSETTINGFRAGMENT = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 57;

  private static final int LAYOUT_ACTIVITYTOOLCHAT = 58;

  private static final int LAYOUT_ACTIVITYTOOLMAIN = 59;

  private static final int LAYOUT_ACTIVITYUPDATEPORTRAIT = 60;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 61;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 62;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 63;

  private static final int LAYOUT_ACTIVITYVIDEORESULTDETAIL = 64;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATE = 65;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL = 66;

  private static final int LAYOUT_ACTIVITYVOICECHAT = 67;

  private static final int LAYOUT_ACTIVITYVOICECREATEPORTRAIT = 68;

  private static final int LAYOUT_ACTIVITYVOICERECORDDETAIL = 69;

  private static final int LAYOUT_ACTIVITYVOICEUPDATEPORTRAIT = 70;

  private static final int LAYOUT_ACTIVITYWISHLIST = 71;

  /**
   * 72 is the last activity_ value, and the fragment_ numbers continue at 73. The code needs no
   * contiguity, only distinct positive case values, so a new layout could take 149 without
   * renumbering anything here.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 72;

  /**
   * fragment_ layouts take 73 through 96, again in name order. Like the activity_ layouts, each
   * one is resolved through the single-view getDataBinder path and its own tag check.
   */
  private static final int LAYOUT_FRAGMENTASSISTANT = 73;

  private static final int LAYOUT_FRAGMENTASSISTANTLIST = 74;

  private static final int LAYOUT_FRAGMENTBONUSRECORDLIST = 75;

  private static final int LAYOUT_FRAGMENTCALLSCENELIST = 76;

  private static final int LAYOUT_FRAGMENTCASHRECORDLIST = 77;

  private static final int LAYOUT_FRAGMENTCHAT = 78;

  private static final int LAYOUT_FRAGMENTCREATE = 79;

  private static final int LAYOUT_FRAGMENTCREATELIST = 80;

  private static final int LAYOUT_FRAGMENTDALLEPAINT = 81;

  private static final int LAYOUT_FRAGMENTDALLESTYLELIST = 82;

  private static final int LAYOUT_FRAGMENTINVITERECORDLIST = 83;

  /**
   * fragment_mj_paint (84) and fragment_mj_style_list (85) keep their names as they stand. Each
   * has its own case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTMJPAINT = 84;

  private static final int LAYOUT_FRAGMENTMJSTYLELIST = 85;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTOMODEL = 86;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTORECORD = 87;

  private static final int LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST = 88;

  private static final int LAYOUT_FRAGMENTPAINTPLAZALIST = 89;

  private static final int LAYOUT_FRAGMENTPAINTRECORDLIST = 90;

  private static final int LAYOUT_FRAGMENTPICTUREPAINT = 91;

  private static final int LAYOUT_FRAGMENTTOOL = 92;

  private static final int LAYOUT_FRAGMENTTOOLLIST = 93;

  private static final int LAYOUT_FRAGMENTVIDEOTEMPLATELIST = 94;

  private static final int LAYOUT_FRAGMENTVOICECHAT = 95;

  private static final int LAYOUT_FRAGMENTWORDPAINT = 96;

  /**
   * include_ layouts take 97 through 108. Here they are handled exactly like top-level layouts: a
   * root view whose tag must match "layout/<name>_0".
   */
  private static final int LAYOUT_INCLUDEASSISTANTCHATMAIN = 97;

  private static final int LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN = 98;

  private static final int LAYOUT_INCLUDECHATMAIN = 99;

  private static final int LAYOUT_INCLUDETOOLCHATMAIN = 100;

  /**
   * include_toolbar is 101 and comes before its seven include_toolbar_ variants, 102 to 108,
   * because the shorter name sorts first.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 101;

  private static final int LAYOUT_INCLUDETOOLBARBLACKCREATE = 102;

  private static final int LAYOUT_INCLUDETOOLBARCOMPLAINT = 103;

  private static final int LAYOUT_INCLUDETOOLBARMANAGE = 104;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECT = 105;

  private static final int LAYOUT_INCLUDETOOLBARSCORE = 106;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 107;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTPAINT = 108;

  /**
   * item_ layouts take 109 through 143, which makes 35 entries and the largest group in the
   * mapper.
   */
  private static final int LAYOUT_ITEMAIPORTRAIT = 109;

  private static final int LAYOUT_ITEMASSISTANTCHATAICONTENT = 110;

  private static final int LAYOUT_ITEMASSISTANTCHATMAIN = 111;

  private static final int LAYOUT_ITEMASSISTANTCHATUSERCONTENT = 112;

  private static final int LAYOUT_ITEMASSISTANTDEFAULTQUESTION = 113;

  private static final int LAYOUT_ITEMASSISTANTTYPE = 114;

  private static final int LAYOUT_ITEMBONUSRECORD = 115;

  private static final int LAYOUT_ITEMCASHRECORD = 116;

  private static final int LAYOUT_ITEMCASHTYPE = 117;

  private static final int LAYOUT_ITEMCHARACTERASSISTANTTYPE = 118;

  private static final int LAYOUT_ITEMCHATAICONTENT = 119;

  /**
   * item_chat_head is 120, between item_chat_ai_content (119) and item_chat_main (121), following
   * alphabetical order.
   */
  private static final int LAYOUT_ITEMCHATHEAD = 120;

  private static final int LAYOUT_ITEMCHATMAIN = 121;

  private static final int LAYOUT_ITEMCHATUSERCONTENT = 122;

  private static final int LAYOUT_ITEMCUSTOMERREPLY = 123;

  private static final int LAYOUT_ITEMFREETYPE = 124;

  private static final int LAYOUT_ITEMGUIDE = 125;

  private static final int LAYOUT_ITEMINVITERECORD = 126;

  private static final int LAYOUT_ITEMMYPORTRAIT = 127;

  private static final int LAYOUT_ITEMMYVOICEPORTRAIT = 128;

  private static final int LAYOUT_ITEMPAINTCHATAICONTENT = 129;

  private static final int LAYOUT_ITEMPAINTCHATMAIN = 130;

  private static final int LAYOUT_ITEMPAINTCHATUSERCONTENT = 131;

  private static final int LAYOUT_ITEMSEARCHASSISTANT = 132;

  private static final int LAYOUT_ITEMSOUND = 133;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOMMENT = 134;

  private static final int LAYOUT_ITEMTOOLCHATAICONTENT = 135;

  private static final int LAYOUT_ITEMTOOLCHATMAIN = 136;

  private static final int LAYOUT_ITEMTOOLCHATUSERCONTENT = 137;

  private static final int LAYOUT_ITEMTOOLTYPE = 138;

  /**
   * item_vip (139) and item_vip_right (140) are separate layouts with separate tags. Because the
   * tag check compares whole strings, one never passes as the other.
   */
  private static final int LAYOUT_ITEMVIP = 139;

  private static final int LAYOUT_ITEMVIPRIGHT = 140;

  private static final int LAYOUT_ITEMVOICEAIPORTRAIT = 141;

  private static final int LAYOUT_ITEMVOICECHATMAIN = 142;

  private static final int LAYOUT_ITEMVOICECHATRECORDITEM = 143;

  /**
   * Layouts whose names begin with layout_ take 144 through 147.
   */
  private static final int LAYOUT_LAYOUTASSISTANTPORTRAIT = 144;

  private static final int LAYOUT_LAYOUTMARQUEEITEM = 145;

  private static final int LAYOUT_LAYOUTPORTRAITDEFAULT = 146;

  private static final int LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE = 147;

  /**
   * 148 is both the highest local number and the count of layouts this mapper handles. The same
   * figure sizes the SparseIntArray below and the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWMYVIDEO = 148;

  /**
   * Maps each R.layout resource ID to one of the local numbers above. It is filled once, in the
   * static block when the class initializes, and only read after that. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a get over 148 keys takes at most about eight
   * comparisons. A key that is absent yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // Each put pairs an R.layout value with its local number; after this one,
    // get(R.layout.activity_about_us) returns 1. Resource IDs are distinct, so no put here
    // replaces another. If two keys ever collided, SparseIntArray.put would keep only the later
    // value, and the earlier layout would land in the wrong case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // activity_account_login maps to 2. getDataBinder then requires the tag
    // "layout/activity_account_login_0" for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_chat, LAYOUT_ACTIVITYASSISTANTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_paint_chat, LAYOUT_ACTIVITYASSISTANTPAINTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_invite, LAYOUT_ACTIVITYCASHINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_list, LAYOUT_ACTIVITYCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_list, LAYOUT_ACTIVITYCHARACTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_photo_model, LAYOUT_ACTIVITYCHOOSEPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_detail, LAYOUT_ACTIVITYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_record, LAYOUT_ACTIVITYCOMPLAINTRECORD);
    // activity_content_feedback_list maps to 15. The same layout name, with "layout/" in front and
    // "_0" after, is the tag both in its case and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_feedback_list, LAYOUT_ACTIVITYCONTENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_character, LAYOUT_ACTIVITYCREATECHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_show, LAYOUT_ACTIVITYCREATEDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_portrait, LAYOUT_ACTIVITYCREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record, LAYOUT_ACTIVITYCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record_detail, LAYOUT_ACTIVITYCREATERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_server_list, LAYOUT_ACTIVITYCUSTOMERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wish, LAYOUT_ACTIVITYEDITWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_reply, LAYOUT_ACTIVITYFEEDBACKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    // activity_h5 maps to 28. The key is whatever ID the R class holds for that layout; the code
    // does not depend on its numeric value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 30. A lookup for this ID returns 30, which enters the case that builds
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cash, LAYOUT_ACTIVITYMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_portrait, LAYOUT_ACTIVITYMYPORTRAIT);
    // activity_paint maps to 33, and activity_paint_new below maps to 37. Keeping them as separate
    // keys lets each reach its own tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_dalle_result, LAYOUT_ACTIVITYPAINTDALLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_desc, LAYOUT_ACTIVITYPAINTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_mj_result, LAYOUT_ACTIVITYPAINTMJRESULT);
    // activity_paint_new maps to 37. Its tag "layout/activity_paint_new_0" is checked only in case
    // 37, never in case 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_new, LAYOUT_ACTIVITYPAINTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_guide, LAYOUT_ACTIVITYPAINTPHOTOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_record, LAYOUT_ACTIVITYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result, LAYOUT_ACTIVITYPAINTPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result_detail, LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template_detail, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_upload, LAYOUT_ACTIVITYPAINTPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_plaza, LAYOUT_ACTIVITYPAINTPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_plaza_detail, LAYOUT_ACTIVITYPAINTPLAZADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_record, LAYOUT_ACTIVITYPAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_result, LAYOUT_ACTIVITYPAINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepare_create_portrait, LAYOUT_ACTIVITYPREPARECREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // activity_setting maps to 54, and the next put maps activity_setting_fragment to 55. The two
    // are distinct resource IDs and distinct numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_fragment, LAYOUT_ACTIVITYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_chat, LAYOUT_ACTIVITYTOOLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_main, LAYOUT_ACTIVITYTOOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_portrait, LAYOUT_ACTIVITYUPDATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result_detail, LAYOUT_ACTIVITYVIDEORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template, LAYOUT_ACTIVITYVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_detail, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_chat, LAYOUT_ACTIVITYVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_create_portrait, LAYOUT_ACTIVITYVOICECREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_record_detail, LAYOUT_ACTIVITYVOICERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_update_portrait, LAYOUT_ACTIVITYVOICEUPDATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    // This last activity_ put maps activity_withdraw to 72. The order of the puts changes only the
    // insertion work inside the SparseIntArray, never the result of a later get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // The fragment_ keys start here, with fragment_assistant mapped to 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_list, LAYOUT_FRAGMENTASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_record_list, LAYOUT_FRAGMENTBONUSRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_scene_list, LAYOUT_FRAGMENTCALLSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_record_list, LAYOUT_FRAGMENTCASHRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_list, LAYOUT_FRAGMENTCREATELIST);
    // fragment_dalle_paint maps to 81 and fragment_dalle_style_list maps to 82. The names are used
    // as they stand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_paint, LAYOUT_FRAGMENTDALLEPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_style_list, LAYOUT_FRAGMENTDALLESTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_record_list, LAYOUT_FRAGMENTINVITERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_paint, LAYOUT_FRAGMENTMJPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_style_list, LAYOUT_FRAGMENTMJSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_model, LAYOUT_FRAGMENTMYPAINTPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_record, LAYOUT_FRAGMENTMYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_photo_template_list, LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_plaza_list, LAYOUT_FRAGMENTPAINTPLAZALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_list, LAYOUT_FRAGMENTPAINTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_paint, LAYOUT_FRAGMENTPICTUREPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_list, LAYOUT_FRAGMENTTOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_template_list, LAYOUT_FRAGMENTVIDEOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_chat, LAYOUT_FRAGMENTVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_paint, LAYOUT_FRAGMENTWORDPAINT);
    // include_ layouts are registered here like the others, so an included layout's root view is
    // bound through the same single-view path and tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_chat_main, LAYOUT_INCLUDEASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_paint_chat_main, LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_main, LAYOUT_INCLUDECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tool_chat_main, LAYOUT_INCLUDETOOLCHATMAIN);
    // include_toolbar maps to 101. Each of its seven variants that follow has its own key and
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_create, LAYOUT_INCLUDETOOLBARBLACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_complaint, LAYOUT_INCLUDETOOLBARCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_manage, LAYOUT_INCLUDETOOLBARMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select, LAYOUT_INCLUDETOOLBARMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_score, LAYOUT_INCLUDETOOLBARSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_paint, LAYOUT_INCLUDETOOLBARTRANSPARENTPAINT);
    // The item_ keys start here, with item_ai_portrait mapped to 109.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_portrait, LAYOUT_ITEMAIPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_ai_content, LAYOUT_ITEMASSISTANTCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_main, LAYOUT_ITEMASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_user_content, LAYOUT_ITEMASSISTANTCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_default_question, LAYOUT_ITEMASSISTANTDEFAULTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_type, LAYOUT_ITEMASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_record, LAYOUT_ITEMBONUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_type, LAYOUT_ITEMCASHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_assistant_type, LAYOUT_ITEMCHARACTERASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai_content, LAYOUT_ITEMCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_head, LAYOUT_ITEMCHATHEAD);
    // item_chat_main maps to 121. This key is separate from include_chat_main, which maps to 99,
    // so the two similarly named layouts dispatch to different cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_main, LAYOUT_ITEMCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_content, LAYOUT_ITEMCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_reply, LAYOUT_ITEMCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_type, LAYOUT_ITEMFREETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_portrait, LAYOUT_ITEMMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_voice_portrait, LAYOUT_ITEMMYVOICEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_ai_content, LAYOUT_ITEMPAINTCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_main, LAYOUT_ITEMPAINTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_user_content, LAYOUT_ITEMPAINTCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_assistant, LAYOUT_ITEMSEARCHASSISTANT);
    // item_sound maps to 133. Getting R.layout.item_sound returns 133, which selects the case that
    // builds ItemSoundBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_comment, LAYOUT_ITEMSUBSCRIPTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_ai_content, LAYOUT_ITEMTOOLCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_main, LAYOUT_ITEMTOOLCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_user_content, LAYOUT_ITEMTOOLCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_type, LAYOUT_ITEMTOOLTYPE);
    // item_vip maps to 139, and the next put maps item_vip_right to 140.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_ai_portrait, LAYOUT_ITEMVOICEAIPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_chat_main, LAYOUT_ITEMVOICECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_chat_record_item, LAYOUT_ITEMVOICECHATRECORDITEM);
    // The layout_ keys start here, with layout_assistant_portrait mapped to 144.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assistant_portrait, LAYOUT_LAYOUTASSISTANTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marquee_item, LAYOUT_LAYOUTMARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_portrait_default, LAYOUT_LAYOUTPORTRAITDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_portrait_default_guide, LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE);
    // This is the last put. Afterwards the table holds 148 entries, the same as the capacity given
    // at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_video, LAYOUT_VIEWMYVIDEO);
  }

  /**
   * Builds the binding for one root view of the given layout. It translates the layout ID to a
   * local number and returns null for any layout not in INTERNAL_LAYOUT_ID_LOOKUP. For a layout
   * that is in the table, it requires the view's tag to equal "layout/<layout name>_0" exactly,
   * then constructs that layout's BindingImpl from the component and the view. A known layout
   * whose view has no tag gets a RuntimeException; any other tag gets an IllegalArgumentException
   * that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another package,
    // or any ID that was never put, comes back as 0. Example: R.layout.item_vip gives 139, and an
    // unregistered ID gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results correspond to a case below. A result of 0 skips to the final return
    // null without reading the tag, so an untagged view of a foreign layout gets null rather than
    // an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local, so the null check and the case comparison both
      // see the same object.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch because no case string could equal it. This
      // throws a plain RuntimeException, not an IllegalArgumentException, so code that catches
      // only the latter will not catch it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below ends in a return or a throw, so control never falls into the next case. A
      // positive number with no matching case would leave the switch and reach return null, but
      // the lookup table holds no such value.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_about_us gives 1, so this case runs. A tag of
        // "layout/activity_about_us_0" returns a new ActivityAboutUsBindingImpl, and anything else
        // throws.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag of any type can be compared. A String
          // with other text, or a non-String object such as an Integer, simply yields false and
          // leads to the throw. The "_0" suffix is part of the string, so
          // "layout/activity_about_us" alone does not match.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is constructed on every call from the component passed in and
            // the same root view. Nothing is cached in this mapper.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, so a non-String tag shows up
          // through its toString. Example: a view tagged "layout/activity_login_0" but passed with
          // R.layout.activity_about_us produces "The tag for activity_about_us is invalid.
          // Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_account_login gives 2. A view tagged
        // "layout/activity_account_login_0" yields an ActivityAccountLoginBindingImpl.
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSISTANTCHAT: {
          if ("layout/activity_assistant_chat_0".equals(tag)) {
            return new ActivityAssistantChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assistant_chat is invalid. Received: " + tag);
        }
        // Case 4 accepts only the paint-chat tag. A view tagged "layout/activity_assistant_chat_0"
        // but passed with R.layout.activity_assistant_paint_chat ends in the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYASSISTANTPAINTCHAT: {
          if ("layout/activity_assistant_paint_chat_0".equals(tag)) {
            return new ActivityAssistantPaintChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assistant_paint_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHINVITE: {
          if ("layout/activity_cash_invite_0".equals(tag)) {
            return new ActivityCashInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_invite is invalid. Received: " + tag);
        }
        // Case 6 pairs activity_cash_list with ActivityCashListBindingImpl. Its neighbour, case 5,
        // pairs activity_cash_invite with its own class, and their tag strings differ after
        // "activity_cash_".
        case  LAYOUT_ACTIVITYCASHLIST: {
          if ("layout/activity_cash_list_0".equals(tag)) {
            return new ActivityCashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARACTERLIST: {
          if ("layout/activity_character_list_0".equals(tag)) {
            return new ActivityCharacterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_character_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        // Case 9 is reached only through R.layout.activity_choose_photo_model. Any other layout ID
        // that maps to 9 would require a second put with value 9, and the static block contains
        // none.
        case  LAYOUT_ACTIVITYCHOOSEPHOTOMODEL: {
          if ("layout/activity_choose_photo_model_0".equals(tag)) {
            return new ActivityChoosePhotoModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_photo_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONDETAIL: {
          if ("layout/activity_collection_detail_0".equals(tag)) {
            return new ActivityCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
          if ("layout/activity_collection_list_0".equals(tag)) {
            return new ActivityCollectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
        }
        // Cases 12 to 14 are the three complaint layouts. Since equals compares the whole string,
        // the tag "layout/activity_complaint_0" matches here but not in the _detail or _record
        // cases.
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
          if ("layout/activity_complaint_detail_0".equals(tag)) {
            return new ActivityComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTRECORD: {
          if ("layout/activity_complaint_record_0".equals(tag)) {
            return new ActivityComplaintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTFEEDBACKLIST: {
          if ("layout/activity_content_feedback_list_0".equals(tag)) {
            return new ActivityContentFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHARACTER: {
          if ("layout/activity_create_character_0".equals(tag)) {
            return new ActivityCreateCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_character is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAIL: {
          if ("layout/activity_create_detail_0".equals(tag)) {
            return new ActivityCreateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
        }
        // activity_create_detail_show (19) and activity_create_detail (18) differ only in the
        // "_show" part. Exact string equality keeps each tag in its own case.
        case  LAYOUT_ACTIVITYCREATEDETAILSHOW: {
          if ("layout/activity_create_detail_show_0".equals(tag)) {
            return new ActivityCreateDetailShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPORTRAIT: {
          if ("layout/activity_create_portrait_0".equals(tag)) {
            return new ActivityCreatePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATERECORD: {
          if ("layout/activity_create_record_0".equals(tag)) {
            return new ActivityCreateRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATERECORDDETAIL: {
          if ("layout/activity_create_record_detail_0".equals(tag)) {
            return new ActivityCreateRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVERLIST: {
          if ("layout/activity_customer_server_list_0".equals(tag)) {
            return new ActivityCustomerServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWISH: {
          if ("layout/activity_edit_wish_0".equals(tag)) {
            return new ActivityEditWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKREPLY: {
          if ("layout/activity_feedback_reply_0".equals(tag)) {
            return new ActivityFeedbackReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // The layout name activity_h5 is used as it stands, in the tag string, the binding class
        // name and the error message alike.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Trace: the view's tag "layout/activity_main_0" equals the literal, so this case returns
        // an ActivityMainBindingImpl. If the same view were passed with R.layout.activity_login,
        // case 29 would throw, naming activity_login and this tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCASH: {
          if ("layout/activity_my_cash_0".equals(tag)) {
            return new ActivityMyCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPORTRAIT: {
          if ("layout/activity_my_portrait_0".equals(tag)) {
            return new ActivityMyPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_portrait is invalid. Received: " + tag);
        }
        // Case 33 checks "layout/activity_paint_0". A view tagged for activity_paint_new,
        // "layout/activity_paint_new_0", fails here even though it begins with the same text.
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new ActivityPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
        }
        // activity_paint_dalle_result (34) and activity_paint_mj_result (36) have separate result
        // cases and classes. Their names are used as they stand.
        case  LAYOUT_ACTIVITYPAINTDALLERESULT: {
          if ("layout/activity_paint_dalle_result_0".equals(tag)) {
            return new ActivityPaintDalleResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_dalle_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTDESC: {
          if ("layout/activity_paint_desc_0".equals(tag)) {
            return new ActivityPaintDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTMJRESULT: {
          if ("layout/activity_paint_mj_result_0".equals(tag)) {
            return new ActivityPaintMjResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_mj_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTNEW: {
          if ("layout/activity_paint_new_0".equals(tag)) {
            return new ActivityPaintNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOGUIDE: {
          if ("layout/activity_paint_photo_guide_0".equals(tag)) {
            return new ActivityPaintPhotoGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTORECORD: {
          if ("layout/activity_paint_photo_record_0".equals(tag)) {
            return new ActivityPaintPhotoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_record is invalid. Received: " + tag);
        }
        // The photo result layout (40) and its _detail variant (41) are distinct cases. A
        // result-detail view passed with the plain result ID throws instead of being bound.
        case  LAYOUT_ACTIVITYPAINTPHOTORESULT: {
          if ("layout/activity_paint_photo_result_0".equals(tag)) {
            return new ActivityPaintPhotoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL: {
          if ("layout/activity_paint_photo_result_detail_0".equals(tag)) {
            return new ActivityPaintPhotoResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE: {
          if ("layout/activity_paint_photo_template_0".equals(tag)) {
            return new ActivityPaintPhotoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL: {
          if ("layout/activity_paint_photo_template_detail_0".equals(tag)) {
            return new ActivityPaintPhotoTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOUPLOAD: {
          if ("layout/activity_paint_photo_upload_0".equals(tag)) {
            return new ActivityPaintPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPLAZA: {
          if ("layout/activity_paint_plaza_0".equals(tag)) {
            return new ActivityPaintPlazaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_plaza is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPLAZADETAIL: {
          if ("layout/activity_paint_plaza_detail_0".equals(tag)) {
            return new ActivityPaintPlazaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_plaza_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTRECORD: {
          if ("layout/activity_paint_record_0".equals(tag)) {
            return new ActivityPaintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTRESULT: {
          if ("layout/activity_paint_result_0".equals(tag)) {
            return new ActivityPaintResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_result is invalid. Received: " + tag);
        }
        // Case 49 builds ActivityPayBindingImpl only for the exact tag "layout/activity_pay_0".
        // The comparison is case-sensitive, so "layout/Activity_pay_0" would throw.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARECREATEPORTRAIT: {
          if ("layout/activity_prepare_create_portrait_0".equals(tag)) {
            return new ActivityPrepareCreatePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_create_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Case 54 expects "layout/activity_setting_0". The tag of activity_setting_fragment shares
        // its first part but is longer, and equals on the whole string sends that tag to the throw
        // here.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Case 55 is the only one that accepts "layout/activity_setting_fragment_0".
        case  LAYOUT_ACTIVITYSETTINGFRAGMENT: {
          if ("layout/activity_setting_fragment_0".equals(tag)) {
            return new ActivitySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_subscription gives 57. A view whose tag is missing would
        // already have thrown RuntimeException before the switch, so this case always sees a
        // non-null tag.
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLCHAT: {
          if ("layout/activity_tool_chat_0".equals(tag)) {
            return new ActivityToolChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLMAIN: {
          if ("layout/activity_tool_main_0".equals(tag)) {
            return new ActivityToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPORTRAIT: {
          if ("layout/activity_update_portrait_0".equals(tag)) {
            return new ActivityUpdatePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULT: {
          if ("layout/activity_video_result_0".equals(tag)) {
            return new ActivityVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULTDETAIL: {
          if ("layout/activity_video_result_detail_0".equals(tag)) {
            return new ActivityVideoResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATE: {
          if ("layout/activity_video_template_0".equals(tag)) {
            return new ActivityVideoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL: {
          if ("layout/activity_video_template_detail_0".equals(tag)) {
            return new ActivityVideoTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template_detail is invalid. Received: " + tag);
        }
        // activity_voice_chat (67) and fragment_voice_chat (95) have separate cases. The
        // "activity_" and "fragment_" prefixes in the tags keep them apart.
        case  LAYOUT_ACTIVITYVOICECHAT: {
          if ("layout/activity_voice_chat_0".equals(tag)) {
            return new ActivityVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECREATEPORTRAIT: {
          if ("layout/activity_voice_create_portrait_0".equals(tag)) {
            return new ActivityVoiceCreatePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_create_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICERECORDDETAIL: {
          if ("layout/activity_voice_record_detail_0".equals(tag)) {
            return new ActivityVoiceRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEUPDATEPORTRAIT: {
          if ("layout/activity_voice_update_portrait_0".equals(tag)) {
            return new ActivityVoiceUpdatePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_update_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wish_list_0".equals(tag)) {
            return new ActivityWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
        }
        // Case 72 is the last activity_ case, and the fragment_ cases start with 73.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern: exact tag match, a new BindingImpl on
        // success, an IllegalArgumentException naming the layout on mismatch.
        case  LAYOUT_FRAGMENTASSISTANT: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            return new FragmentAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANTLIST: {
          if ("layout/fragment_assistant_list_0".equals(tag)) {
            return new FragmentAssistantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSRECORDLIST: {
          if ("layout/fragment_bonus_record_list_0".equals(tag)) {
            return new FragmentBonusRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSCENELIST: {
          if ("layout/fragment_call_scene_list_0".equals(tag)) {
            return new FragmentCallSceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_scene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHRECORDLIST: {
          if ("layout/fragment_cash_record_list_0".equals(tag)) {
            return new FragmentCashRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_record_list is invalid. Received: " + tag);
        }
        // Case 78 builds FragmentChatBindingImpl. The separately numbered include_chat_main (99)
        // and item_chat_main (121) have their own cases.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATELIST: {
          if ("layout/fragment_create_list_0".equals(tag)) {
            return new FragmentCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_list is invalid. Received: " + tag);
        }
        // fragment_dalle_paint, fragment_mj_paint, fragment_picture_paint and fragment_word_paint
        // each have their own case (81, 84, 91, 96). Every one of them accepts only its own tag.
        case  LAYOUT_FRAGMENTDALLEPAINT: {
          if ("layout/fragment_dalle_paint_0".equals(tag)) {
            return new FragmentDallePaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalle_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDALLESTYLELIST: {
          if ("layout/fragment_dalle_style_list_0".equals(tag)) {
            return new FragmentDalleStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalle_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITERECORDLIST: {
          if ("layout/fragment_invite_record_list_0".equals(tag)) {
            return new FragmentInviteRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMJPAINT: {
          if ("layout/fragment_mj_paint_0".equals(tag)) {
            return new FragmentMjPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mj_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMJSTYLELIST: {
          if ("layout/fragment_mj_style_list_0".equals(tag)) {
            return new FragmentMjStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mj_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAINTPHOTOMODEL: {
          if ("layout/fragment_my_paint_photo_model_0".equals(tag)) {
            return new FragmentMyPaintPhotoModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_paint_photo_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAINTPHOTORECORD: {
          if ("layout/fragment_my_paint_photo_record_0".equals(tag)) {
            return new FragmentMyPaintPhotoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_paint_photo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST: {
          if ("layout/fragment_paint_photo_template_list_0".equals(tag)) {
            return new FragmentPaintPhotoTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_photo_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTPLAZALIST: {
          if ("layout/fragment_paint_plaza_list_0".equals(tag)) {
            return new FragmentPaintPlazaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_plaza_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDLIST: {
          if ("layout/fragment_paint_record_list_0".equals(tag)) {
            return new FragmentPaintRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTUREPAINT: {
          if ("layout/fragment_picture_paint_0".equals(tag)) {
            return new FragmentPicturePaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_paint is invalid. Received: " + tag);
        }
        // fragment_tool (92) and fragment_tool_list (93) are separate. The tag
        // "layout/fragment_tool_list_0" does not equal "layout/fragment_tool_0", so it fails this
        // case.
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLLIST: {
          if ("layout/fragment_tool_list_0".equals(tag)) {
            return new FragmentToolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTEMPLATELIST: {
          if ("layout/fragment_video_template_list_0".equals(tag)) {
            return new FragmentVideoTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECHAT: {
          if ("layout/fragment_voice_chat_0".equals(tag)) {
            return new FragmentVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDPAINT: {
          if ("layout/fragment_word_paint_0".equals(tag)) {
            return new FragmentWordPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_paint is invalid. Received: " + tag);
        }
        // The include_ cases start here. An included layout's root view must carry its own
        // "layout/include_..._0" tag to be bound.
        case  LAYOUT_INCLUDEASSISTANTCHATMAIN: {
          if ("layout/include_assistant_chat_main_0".equals(tag)) {
            return new IncludeAssistantChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_assistant_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN: {
          if ("layout/include_assistant_paint_chat_main_0".equals(tag)) {
            return new IncludeAssistantPaintChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_assistant_paint_chat_main is invalid. Received: " + tag);
        }
        // Case 99, include_chat_main, is separate from case 121, item_chat_main. Passing the wrong
        // one of the two IDs with a view makes the tag check throw.
        case  LAYOUT_INCLUDECHATMAIN: {
          if ("layout/include_chat_main_0".equals(tag)) {
            return new IncludeChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLCHATMAIN: {
          if ("layout/include_tool_chat_main_0".equals(tag)) {
            return new IncludeToolChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tool_chat_main is invalid. Received: " + tag);
        }
        // Case 101 accepts only "layout/include_toolbar_0". Views of the toolbar variants carry
        // longer tags and are handled by cases 102 to 108.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARBLACKCREATE: {
          if ("layout/include_toolbar_black_create_0".equals(tag)) {
            return new IncludeToolbarBlackCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_black_create is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARCOMPLAINT: {
          if ("layout/include_toolbar_complaint_0".equals(tag)) {
            return new IncludeToolbarComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARMANAGE: {
          if ("layout/include_toolbar_manage_0".equals(tag)) {
            return new IncludeToolbarManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARMULTIPLESELECT: {
          if ("layout/include_toolbar_multiple_select_0".equals(tag)) {
            return new IncludeToolbarMultipleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_multiple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARSCORE: {
          if ("layout/include_toolbar_score_0".equals(tag)) {
            return new IncludeToolbarScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_score is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
          if ("layout/include_toolbar_transparent_0".equals(tag)) {
            return new IncludeToolbarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
        }
        // include_toolbar_transparent_paint (108) is the last include_ case. Its tag extends
        // include_toolbar_transparent's tag, and the two are told apart by whole-string equality.
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTPAINT: {
          if ("layout/include_toolbar_transparent_paint_0".equals(tag)) {
            return new IncludeToolbarTransparentPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_paint is invalid. Received: " + tag);
        }
        // The item_ cases start here, with 109. These bindings take the same component and root
        // view as the others.
        case  LAYOUT_ITEMAIPORTRAIT: {
          if ("layout/item_ai_portrait_0".equals(tag)) {
            return new ItemAiPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTCHATAICONTENT: {
          if ("layout/item_assistant_chat_ai_content_0".equals(tag)) {
            return new ItemAssistantChatAiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_chat_ai_content is invalid. Received: " + tag);
        }
        // Case 111 builds ItemAssistantChatMainBindingImpl. The similarly named
        // include_assistant_chat_main is case 97, with a different tag.
        case  LAYOUT_ITEMASSISTANTCHATMAIN: {
          if ("layout/item_assistant_chat_main_0".equals(tag)) {
            return new ItemAssistantChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTCHATUSERCONTENT: {
          if ("layout/item_assistant_chat_user_content_0".equals(tag)) {
            return new ItemAssistantChatUserContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_chat_user_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTDEFAULTQUESTION: {
          if ("layout/item_assistant_default_question_0".equals(tag)) {
            return new ItemAssistantDefaultQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_default_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTTYPE: {
          if ("layout/item_assistant_type_0".equals(tag)) {
            return new ItemAssistantTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBONUSRECORD: {
          if ("layout/item_bonus_record_0".equals(tag)) {
            return new ItemBonusRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bonus_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHRECORD: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new ItemCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHTYPE: {
          if ("layout/item_cash_type_0".equals(tag)) {
            return new ItemCashTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARACTERASSISTANTTYPE: {
          if ("layout/item_character_assistant_type_0".equals(tag)) {
            return new ItemCharacterAssistantTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_character_assistant_type is invalid. Received: " + tag);
        }
        // The chat item layouts 119 to 122 (ai content, head, main, user content) each map to
        // their own binding class.
        case  LAYOUT_ITEMCHATAICONTENT: {
          if ("layout/item_chat_ai_content_0".equals(tag)) {
            return new ItemChatAiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ai_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATHEAD: {
          if ("layout/item_chat_head_0".equals(tag)) {
            return new ItemChatHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMAIN: {
          if ("layout/item_chat_main_0".equals(tag)) {
            return new ItemChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUSERCONTENT: {
          if ("layout/item_chat_user_content_0".equals(tag)) {
            return new ItemChatUserContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_user_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERREPLY: {
          if ("layout/item_customer_reply_0".equals(tag)) {
            return new ItemCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREETYPE: {
          if ("layout/item_free_type_0".equals(tag)) {
            return new ItemFreeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITERECORD: {
          if ("layout/item_invite_record_0".equals(tag)) {
            return new ItemInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPORTRAIT: {
          if ("layout/item_my_portrait_0".equals(tag)) {
            return new ItemMyPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVOICEPORTRAIT: {
          if ("layout/item_my_voice_portrait_0".equals(tag)) {
            return new ItemMyVoicePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_voice_portrait is invalid. Received: " + tag);
        }
        // The paint chat items (129 to 131) mirror the chat items with separate layouts, tags and
        // classes, so a view of one set cannot be bound with an ID from the other.
        case  LAYOUT_ITEMPAINTCHATAICONTENT: {
          if ("layout/item_paint_chat_ai_content_0".equals(tag)) {
            return new ItemPaintChatAiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint_chat_ai_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINTCHATMAIN: {
          if ("layout/item_paint_chat_main_0".equals(tag)) {
            return new ItemPaintChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINTCHATUSERCONTENT: {
          if ("layout/item_paint_chat_user_content_0".equals(tag)) {
            return new ItemPaintChatUserContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint_chat_user_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHASSISTANT: {
          if ("layout/item_search_assistant_0".equals(tag)) {
            return new ItemSearchAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_assistant is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_sound gives 133. A view tagged "layout/item_sound_0" returns an
        // ItemSoundBindingImpl, while a view tagged "layout/item_vip_0" throws with "The tag for
        // item_sound is invalid. Received: layout/item_vip_0".
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new ItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONCOMMENT: {
          if ("layout/item_subscription_comment_0".equals(tag)) {
            return new ItemSubscriptionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLCHATAICONTENT: {
          if ("layout/item_tool_chat_ai_content_0".equals(tag)) {
            return new ItemToolChatAiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_chat_ai_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLCHATMAIN: {
          if ("layout/item_tool_chat_main_0".equals(tag)) {
            return new ItemToolChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLCHATUSERCONTENT: {
          if ("layout/item_tool_chat_user_content_0".equals(tag)) {
            return new ItemToolChatUserContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_chat_user_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLTYPE: {
          if ("layout/item_tool_type_0".equals(tag)) {
            return new ItemToolTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_type is invalid. Received: " + tag);
        }
        // Case 139 accepts "layout/item_vip_0" only. The tag "layout/item_vip_right_0" belongs to
        // case 140.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPRIGHT: {
          if ("layout/item_vip_right_0".equals(tag)) {
            return new ItemVipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEAIPORTRAIT: {
          if ("layout/item_voice_ai_portrait_0".equals(tag)) {
            return new ItemVoiceAiPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_ai_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECHATMAIN: {
          if ("layout/item_voice_chat_main_0".equals(tag)) {
            return new ItemVoiceChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_chat_main is invalid. Received: " + tag);
        }
        // Case 143 is the last item_ case.
        case  LAYOUT_ITEMVOICECHATRECORDITEM: {
          if ("layout/item_voice_chat_record_item_0".equals(tag)) {
            return new ItemVoiceChatRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_chat_record_item is invalid. Received: " + tag);
        }
        // The layout_ cases, 144 to 147, work the same way.
        case  LAYOUT_LAYOUTASSISTANTPORTRAIT: {
          if ("layout/layout_assistant_portrait_0".equals(tag)) {
            return new LayoutAssistantPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assistant_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARQUEEITEM: {
          if ("layout/layout_marquee_item_0".equals(tag)) {
            return new LayoutMarqueeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marquee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPORTRAITDEFAULT: {
          if ("layout/layout_portrait_default_0".equals(tag)) {
            return new LayoutPortraitDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_portrait_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE: {
          if ("layout/layout_portrait_default_guide_0".equals(tag)) {
            return new LayoutPortraitDefaultGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_portrait_default_guide is invalid. Received: " + tag);
        }
        // Case 148, the highest local number, is the last case. view_my_video's root view must
        // carry "layout/view_my_video_0".
        case  LAYOUT_VIEWMYVIDEO: {
          if ("layout/view_my_video_0".equals(tag)) {
            return new ViewMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout ID is not one of the 148 registered
    // here. Every case inside the switch returns or throws first.
    return null;
  }

  /**
   * Overload for a layout whose binding covers an array of root views. A null or empty array
   * returns null before any lookup. For a known layout, it reads only the first view's tag and
   * throws RuntimeException if that tag is null. Every other path ends in return null, because no
   * switch here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before views[0] keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as in the single-view overload: 0 for an unregistered layout,
    // 1 to 148 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The other elements are never read, so a null entry after the
      // first one causes no exception here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With a registered layout and a tagged first view, execution also arrives here and returns
    // null.
    return null;
  }

  /**
   * Resolves a root-view tag back to its R.layout value. A null tag, or a string not in
   * InnerLayoutIdLookup, gives 0; that includes a well-formed tag of a layout from another
   * package. Example: "layout/item_sound_0" gives R.layout.item_sound, and passing that ID to
   * getDataBinder with a view carrying the same tag yields an ItemSoundBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning 0 here answers without touching
    // InnerLayoutIdLookup. That means its class is not yet initialized and its 148 entries are not
    // yet built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built only when a tag is first resolved, and the JVM's class initialization
    // rules run that block once even if several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null, so a missing key returns 0 instead
    // of throwing NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable ID in InnerBrLookup. Only 0 is registered, so
   * convertBrIdToString(0) gives "_all", and any other ID gives null, which is SparseArray.get's
   * result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three mappers for layouts outside this module: the androidx baseAdapters
   * DataBinderMapperImpl, the com.chad.library DataBinderMapperImpl and the com.sw.basiclib
   * DataBinderMapperImpl. Each call builds a new list of new mapper instances, always in this
   * order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 3 matches the three adds below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper and the next two are named by fully qualified class name because all three share
    // the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList that this class keeps no reference to, so changes
    // made to it do not affect later calls.
    return result;
  }

  /**
   * Holds binding variable names keyed by ID. Because it is a nested holder class, its SparseArray
   * is created only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the only one known here, and it is stored under the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout value. Each key is the same text
   * that the matching case in getDataBinder compares against. A tag resolved here and passed back
   * to getDataBinder with its view therefore reaches a case whose check it passes, as long as the
   * two lists stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 148 up to 256 buckets, with a resize threshold of 192
     * at the default 0.75 load factor. The 148 entries below therefore fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Example: "layout/activity_about_us_0" resolves to R.layout.activity_about_us, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1. Keys are whole strings, so
      // "layout/activity_about_us" without "_0" finds nothing and getLayoutId returns 0.
      // com.sw.chatgpt.R is the same R class used in the first static block; writing it out in
      // full changes nothing.
      sKeys.put("layout/activity_about_us_0", com.sw.chatgpt.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_login_0", com.sw.chatgpt.R.layout.activity_account_login);
      sKeys.put("layout/activity_assistant_chat_0", com.sw.chatgpt.R.layout.activity_assistant_chat);
      sKeys.put("layout/activity_assistant_paint_chat_0", com.sw.chatgpt.R.layout.activity_assistant_paint_chat);
      sKeys.put("layout/activity_cash_invite_0", com.sw.chatgpt.R.layout.activity_cash_invite);
      sKeys.put("layout/activity_cash_list_0", com.sw.chatgpt.R.layout.activity_cash_list);
      sKeys.put("layout/activity_character_list_0", com.sw.chatgpt.R.layout.activity_character_list);
      sKeys.put("layout/activity_chat_setting_0", com.sw.chatgpt.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_choose_photo_model_0", com.sw.chatgpt.R.layout.activity_choose_photo_model);
      sKeys.put("layout/activity_collection_detail_0", com.sw.chatgpt.R.layout.activity_collection_detail);
      sKeys.put("layout/activity_collection_list_0", com.sw.chatgpt.R.layout.activity_collection_list);
      sKeys.put("layout/activity_complaint_0", com.sw.chatgpt.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_detail_0", com.sw.chatgpt.R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_record_0", com.sw.chatgpt.R.layout.activity_complaint_record);
      sKeys.put("layout/activity_content_feedback_list_0", com.sw.chatgpt.R.layout.activity_content_feedback_list);
      sKeys.put("layout/activity_course_0", com.sw.chatgpt.R.layout.activity_course);
      sKeys.put("layout/activity_create_character_0", com.sw.chatgpt.R.layout.activity_create_character);
      sKeys.put("layout/activity_create_detail_0", com.sw.chatgpt.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_detail_show_0", com.sw.chatgpt.R.layout.activity_create_detail_show);
      sKeys.put("layout/activity_create_portrait_0", com.sw.chatgpt.R.layout.activity_create_portrait);
      sKeys.put("layout/activity_create_record_0", com.sw.chatgpt.R.layout.activity_create_record);
      sKeys.put("layout/activity_create_record_detail_0", com.sw.chatgpt.R.layout.activity_create_record_detail);
      sKeys.put("layout/activity_customer_server_list_0", com.sw.chatgpt.R.layout.activity_customer_server_list);
      sKeys.put("layout/activity_edit_wish_0", com.sw.chatgpt.R.layout.activity_edit_wish);
      sKeys.put("layout/activity_feedback_0", com.sw.chatgpt.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_reply_0", com.sw.chatgpt.R.layout.activity_feedback_reply);
      sKeys.put("layout/activity_guide_0", com.sw.chatgpt.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", com.sw.chatgpt.R.layout.activity_h5);
      sKeys.put("layout/activity_login_0", com.sw.chatgpt.R.layout.activity_login);
      // "layout/activity_main_0" resolves to R.layout.activity_main. This is the same string that
      // case 30 of getDataBinder requires.
      sKeys.put("layout/activity_main_0", com.sw.chatgpt.R.layout.activity_main);
      sKeys.put("layout/activity_my_cash_0", com.sw.chatgpt.R.layout.activity_my_cash);
      sKeys.put("layout/activity_my_portrait_0", com.sw.chatgpt.R.layout.activity_my_portrait);
      // The activity_paint key and the activity_paint_new key a few entries below are separate
      // strings. Each resolves to its own layout ID.
      sKeys.put("layout/activity_paint_0", com.sw.chatgpt.R.layout.activity_paint);
      sKeys.put("layout/activity_paint_dalle_result_0", com.sw.chatgpt.R.layout.activity_paint_dalle_result);
      sKeys.put("layout/activity_paint_desc_0", com.sw.chatgpt.R.layout.activity_paint_desc);
      sKeys.put("layout/activity_paint_mj_result_0", com.sw.chatgpt.R.layout.activity_paint_mj_result);
      sKeys.put("layout/activity_paint_new_0", com.sw.chatgpt.R.layout.activity_paint_new);
      sKeys.put("layout/activity_paint_photo_guide_0", com.sw.chatgpt.R.layout.activity_paint_photo_guide);
      sKeys.put("layout/activity_paint_photo_record_0", com.sw.chatgpt.R.layout.activity_paint_photo_record);
      sKeys.put("layout/activity_paint_photo_result_0", com.sw.chatgpt.R.layout.activity_paint_photo_result);
      sKeys.put("layout/activity_paint_photo_result_detail_0", com.sw.chatgpt.R.layout.activity_paint_photo_result_detail);
      sKeys.put("layout/activity_paint_photo_template_0", com.sw.chatgpt.R.layout.activity_paint_photo_template);
      sKeys.put("layout/activity_paint_photo_template_detail_0", com.sw.chatgpt.R.layout.activity_paint_photo_template_detail);
      sKeys.put("layout/activity_paint_photo_upload_0", com.sw.chatgpt.R.layout.activity_paint_photo_upload);
      sKeys.put("layout/activity_paint_plaza_0", com.sw.chatgpt.R.layout.activity_paint_plaza);
      sKeys.put("layout/activity_paint_plaza_detail_0", com.sw.chatgpt.R.layout.activity_paint_plaza_detail);
      sKeys.put("layout/activity_paint_record_0", com.sw.chatgpt.R.layout.activity_paint_record);
      sKeys.put("layout/activity_paint_result_0", com.sw.chatgpt.R.layout.activity_paint_result);
      sKeys.put("layout/activity_pay_0", com.sw.chatgpt.R.layout.activity_pay);
      sKeys.put("layout/activity_photo_view_0", com.sw.chatgpt.R.layout.activity_photo_view);
      sKeys.put("layout/activity_prepare_create_portrait_0", com.sw.chatgpt.R.layout.activity_prepare_create_portrait);
      sKeys.put("layout/activity_scan_0", com.sw.chatgpt.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.sw.chatgpt.R.layout.activity_search);
      // "layout/activity_setting_0" and the next key, "layout/activity_setting_fragment_0", are
      // distinct HashMap keys. Neither lookup can return the other's layout.
      sKeys.put("layout/activity_setting_0", com.sw.chatgpt.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_fragment_0", com.sw.chatgpt.R.layout.activity_setting_fragment);
      sKeys.put("layout/activity_splash_0", com.sw.chatgpt.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.sw.chatgpt.R.layout.activity_subscription);
      sKeys.put("layout/activity_tool_chat_0", com.sw.chatgpt.R.layout.activity_tool_chat);
      sKeys.put("layout/activity_tool_main_0", com.sw.chatgpt.R.layout.activity_tool_main);
      sKeys.put("layout/activity_update_portrait_0", com.sw.chatgpt.R.layout.activity_update_portrait);
      sKeys.put("layout/activity_user_center_0", com.sw.chatgpt.R.layout.activity_user_center);
      sKeys.put("layout/activity_video_record_0", com.sw.chatgpt.R.layout.activity_video_record);
      sKeys.put("layout/activity_video_result_0", com.sw.chatgpt.R.layout.activity_video_result);
      sKeys.put("layout/activity_video_result_detail_0", com.sw.chatgpt.R.layout.activity_video_result_detail);
      sKeys.put("layout/activity_video_template_0", com.sw.chatgpt.R.layout.activity_video_template);
      sKeys.put("layout/activity_video_template_detail_0", com.sw.chatgpt.R.layout.activity_video_template_detail);
      sKeys.put("layout/activity_voice_chat_0", com.sw.chatgpt.R.layout.activity_voice_chat);
      sKeys.put("layout/activity_voice_create_portrait_0", com.sw.chatgpt.R.layout.activity_voice_create_portrait);
      sKeys.put("layout/activity_voice_record_detail_0", com.sw.chatgpt.R.layout.activity_voice_record_detail);
      sKeys.put("layout/activity_voice_update_portrait_0", com.sw.chatgpt.R.layout.activity_voice_update_portrait);
      sKeys.put("layout/activity_wish_list_0", com.sw.chatgpt.R.layout.activity_wish_list);
      sKeys.put("layout/activity_withdraw_0", com.sw.chatgpt.R.layout.activity_withdraw);
      // The fragment_ tags start here. They map back to the layouts numbered 73 to 96 in the first
      // table.
      sKeys.put("layout/fragment_assistant_0", com.sw.chatgpt.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_assistant_list_0", com.sw.chatgpt.R.layout.fragment_assistant_list);
      sKeys.put("layout/fragment_bonus_record_list_0", com.sw.chatgpt.R.layout.fragment_bonus_record_list);
      sKeys.put("layout/fragment_call_scene_list_0", com.sw.chatgpt.R.layout.fragment_call_scene_list);
      sKeys.put("layout/fragment_cash_record_list_0", com.sw.chatgpt.R.layout.fragment_cash_record_list);
      sKeys.put("layout/fragment_chat_0", com.sw.chatgpt.R.layout.fragment_chat);
      sKeys.put("layout/fragment_create_0", com.sw.chatgpt.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_list_0", com.sw.chatgpt.R.layout.fragment_create_list);
      sKeys.put("layout/fragment_dalle_paint_0", com.sw.chatgpt.R.layout.fragment_dalle_paint);
      sKeys.put("layout/fragment_dalle_style_list_0", com.sw.chatgpt.R.layout.fragment_dalle_style_list);
      sKeys.put("layout/fragment_invite_record_list_0", com.sw.chatgpt.R.layout.fragment_invite_record_list);
      sKeys.put("layout/fragment_mj_paint_0", com.sw.chatgpt.R.layout.fragment_mj_paint);
      sKeys.put("layout/fragment_mj_style_list_0", com.sw.chatgpt.R.layout.fragment_mj_style_list);
      sKeys.put("layout/fragment_my_paint_photo_model_0", com.sw.chatgpt.R.layout.fragment_my_paint_photo_model);
      sKeys.put("layout/fragment_my_paint_photo_record_0", com.sw.chatgpt.R.layout.fragment_my_paint_photo_record);
      sKeys.put("layout/fragment_paint_photo_template_list_0", com.sw.chatgpt.R.layout.fragment_paint_photo_template_list);
      sKeys.put("layout/fragment_paint_plaza_list_0", com.sw.chatgpt.R.layout.fragment_paint_plaza_list);
      sKeys.put("layout/fragment_paint_record_list_0", com.sw.chatgpt.R.layout.fragment_paint_record_list);
      sKeys.put("layout/fragment_picture_paint_0", com.sw.chatgpt.R.layout.fragment_picture_paint);
      sKeys.put("layout/fragment_tool_0", com.sw.chatgpt.R.layout.fragment_tool);
      sKeys.put("layout/fragment_tool_list_0", com.sw.chatgpt.R.layout.fragment_tool_list);
      sKeys.put("layout/fragment_video_template_list_0", com.sw.chatgpt.R.layout.fragment_video_template_list);
      sKeys.put("layout/fragment_voice_chat_0", com.sw.chatgpt.R.layout.fragment_voice_chat);
      sKeys.put("layout/fragment_word_paint_0", com.sw.chatgpt.R.layout.fragment_word_paint);
      // The include_ tags start here. An included layout's tag resolves to its own R.layout value,
      // just like a top-level layout.
      sKeys.put("layout/include_assistant_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_chat_main);
      sKeys.put("layout/include_assistant_paint_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_paint_chat_main);
      // "layout/include_chat_main_0" resolves to include_chat_main. The key
      // "layout/item_chat_main_0" further down resolves to item_chat_main, a different layout.
      sKeys.put("layout/include_chat_main_0", com.sw.chatgpt.R.layout.include_chat_main);
      sKeys.put("layout/include_tool_chat_main_0", com.sw.chatgpt.R.layout.include_tool_chat_main);
      sKeys.put("layout/include_toolbar_0", com.sw.chatgpt.R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_black_create_0", com.sw.chatgpt.R.layout.include_toolbar_black_create);
      sKeys.put("layout/include_toolbar_complaint_0", com.sw.chatgpt.R.layout.include_toolbar_complaint);
      sKeys.put("layout/include_toolbar_manage_0", com.sw.chatgpt.R.layout.include_toolbar_manage);
      sKeys.put("layout/include_toolbar_multiple_select_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select);
      sKeys.put("layout/include_toolbar_score_0", com.sw.chatgpt.R.layout.include_toolbar_score);
      sKeys.put("layout/include_toolbar_transparent_0", com.sw.chatgpt.R.layout.include_toolbar_transparent);
      sKeys.put("layout/include_toolbar_transparent_paint_0", com.sw.chatgpt.R.layout.include_toolbar_transparent_paint);
      // The item_ tags start here and run through item_voice_chat_record_item.
      sKeys.put("layout/item_ai_portrait_0", com.sw.chatgpt.R.layout.item_ai_portrait);
      sKeys.put("layout/item_assistant_chat_ai_content_0", com.sw.chatgpt.R.layout.item_assistant_chat_ai_content);
      sKeys.put("layout/item_assistant_chat_main_0", com.sw.chatgpt.R.layout.item_assistant_chat_main);
      sKeys.put("layout/item_assistant_chat_user_content_0", com.sw.chatgpt.R.layout.item_assistant_chat_user_content);
      sKeys.put("layout/item_assistant_default_question_0", com.sw.chatgpt.R.layout.item_assistant_default_question);
      sKeys.put("layout/item_assistant_type_0", com.sw.chatgpt.R.layout.item_assistant_type);
      sKeys.put("layout/item_bonus_record_0", com.sw.chatgpt.R.layout.item_bonus_record);
      sKeys.put("layout/item_cash_record_0", com.sw.chatgpt.R.layout.item_cash_record);
      sKeys.put("layout/item_cash_type_0", com.sw.chatgpt.R.layout.item_cash_type);
      sKeys.put("layout/item_character_assistant_type_0", com.sw.chatgpt.R.layout.item_character_assistant_type);
      sKeys.put("layout/item_chat_ai_content_0", com.sw.chatgpt.R.layout.item_chat_ai_content);
      sKeys.put("layout/item_chat_head_0", com.sw.chatgpt.R.layout.item_chat_head);
      sKeys.put("layout/item_chat_main_0", com.sw.chatgpt.R.layout.item_chat_main);
      sKeys.put("layout/item_chat_user_content_0", com.sw.chatgpt.R.layout.item_chat_user_content);
      sKeys.put("layout/item_customer_reply_0", com.sw.chatgpt.R.layout.item_customer_reply);
      sKeys.put("layout/item_free_type_0", com.sw.chatgpt.R.layout.item_free_type);
      sKeys.put("layout/item_guide_0", com.sw.chatgpt.R.layout.item_guide);
      sKeys.put("layout/item_invite_record_0", com.sw.chatgpt.R.layout.item_invite_record);
      sKeys.put("layout/item_my_portrait_0", com.sw.chatgpt.R.layout.item_my_portrait);
      sKeys.put("layout/item_my_voice_portrait_0", com.sw.chatgpt.R.layout.item_my_voice_portrait);
      sKeys.put("layout/item_paint_chat_ai_content_0", com.sw.chatgpt.R.layout.item_paint_chat_ai_content);
      sKeys.put("layout/item_paint_chat_main_0", com.sw.chatgpt.R.layout.item_paint_chat_main);
      sKeys.put("layout/item_paint_chat_user_content_0", com.sw.chatgpt.R.layout.item_paint_chat_user_content);
      sKeys.put("layout/item_search_assistant_0", com.sw.chatgpt.R.layout.item_search_assistant);
      // "layout/item_sound_0" resolves to R.layout.item_sound. That ID then reaches case 133,
      // whose check accepts this same string.
      sKeys.put("layout/item_sound_0", com.sw.chatgpt.R.layout.item_sound);
      sKeys.put("layout/item_subscription_comment_0", com.sw.chatgpt.R.layout.item_subscription_comment);
      sKeys.put("layout/item_tool_chat_ai_content_0", com.sw.chatgpt.R.layout.item_tool_chat_ai_content);
      sKeys.put("layout/item_tool_chat_main_0", com.sw.chatgpt.R.layout.item_tool_chat_main);
      sKeys.put("layout/item_tool_chat_user_content_0", com.sw.chatgpt.R.layout.item_tool_chat_user_content);
      sKeys.put("layout/item_tool_type_0", com.sw.chatgpt.R.layout.item_tool_type);
      // item_vip and item_vip_right have separate keys here, as they have separate cases in
      // getDataBinder.
      sKeys.put("layout/item_vip_0", com.sw.chatgpt.R.layout.item_vip);
      sKeys.put("layout/item_vip_right_0", com.sw.chatgpt.R.layout.item_vip_right);
      sKeys.put("layout/item_voice_ai_portrait_0", com.sw.chatgpt.R.layout.item_voice_ai_portrait);
      sKeys.put("layout/item_voice_chat_main_0", com.sw.chatgpt.R.layout.item_voice_chat_main);
      sKeys.put("layout/item_voice_chat_record_item_0", com.sw.chatgpt.R.layout.item_voice_chat_record_item);
      // The four layout_ tags follow, mapping to the layouts numbered 144 to 147.
      sKeys.put("layout/layout_assistant_portrait_0", com.sw.chatgpt.R.layout.layout_assistant_portrait);
      sKeys.put("layout/layout_marquee_item_0", com.sw.chatgpt.R.layout.layout_marquee_item);
      sKeys.put("layout/layout_portrait_default_0", com.sw.chatgpt.R.layout.layout_portrait_default);
      sKeys.put("layout/layout_portrait_default_guide_0", com.sw.chatgpt.R.layout.layout_portrait_default_guide);
      // This is the last entry and brings the map to 148 keys, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not the other would give 0 from
      // getLayoutId, or null from getDataBinder, for that layout only.
      sKeys.put("layout/view_my_video_0", com.sw.chatgpt.R.layout.view_my_video);
    }
  }
}
