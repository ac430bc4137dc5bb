/*
 * Maps this module's Android layout resource ids and view tags to data binding objects, and maps
 * binding variable ids to their names. A static SparseIntArray turns each R.layout id into an
 * internal number from 1 to 172. getDataBinder reads the root view's tag, picks one of four range
 * helpers by that number, and the helper checks the tag text before constructing the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves variable names through InnerBrLookup. All
 * three tables are filled in static initializers when the class loads and are only read after
 * that.
 */
package com.elvitec.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.databinding.ActMainBindingImpl;
import com.elvitec.picture.databinding.ActivityAboutBindingImpl;
import com.elvitec.picture.databinding.ActivityAndroidDataPersBindingImpl;
import com.elvitec.picture.databinding.ActivityBatteryShowBindingImpl;
import com.elvitec.picture.databinding.ActivityCameraFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonDetailVipBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonHeadBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonHeadEditBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonHeadFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityClarityBindingImpl;
import com.elvitec.picture.databinding.ActivityDealCartoonBindingImpl;
import com.elvitec.picture.databinding.ActivityEditorBindingImpl;
import com.elvitec.picture.databinding.ActivityFastPictureEditBindingImpl;
import com.elvitec.picture.databinding.ActivityFeatureToggleBindingImpl;
import com.elvitec.picture.databinding.ActivityFeatureVipBindingImpl;
import com.elvitec.picture.databinding.ActivityFeedBackBindingImpl;
import com.elvitec.picture.databinding.ActivityFeedbackHistoryBindingImpl;
import com.elvitec.picture.databinding.ActivityFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityGalleryBindingImpl;
import com.elvitec.picture.databinding.ActivityGalleryPreviewBindingImpl;
import com.elvitec.picture.databinding.ActivityGlobalLoginBindingImpl;
import com.elvitec.picture.databinding.ActivityHomeBindingImpl;
import com.elvitec.picture.databinding.ActivityInterestBindingImpl;
import com.elvitec.picture.databinding.ActivityMatterBindingImpl;
import com.elvitec.picture.databinding.ActivityMyBindingImpl;
import com.elvitec.picture.databinding.ActivityMyvipBindingImpl;
import com.elvitec.picture.databinding.ActivityMyvipdialogBindingImpl;
import com.elvitec.picture.databinding.ActivityNewFeedbackBindingImpl;
import com.elvitec.picture.databinding.ActivityNewYearHeadEditBindingImpl;
import com.elvitec.picture.databinding.ActivityPermissionDeniedBindingImpl;
import com.elvitec.picture.databinding.ActivityPersonLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivityPhotopreLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivityPicrecoverBindingImpl;
import com.elvitec.picture.databinding.ActivityPictureEditBindingImpl;
import com.elvitec.picture.databinding.ActivityProtocolBindingImpl;
import com.elvitec.picture.databinding.ActivityPuzzleEditLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivityPuzzleFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityPuzzleNewEditBindingImpl;
import com.elvitec.picture.databinding.ActivityRepairDialogBindingImpl;
import com.elvitec.picture.databinding.ActivitySettingLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivitySkinBindingImpl;
import com.elvitec.picture.databinding.ActivitySkinDetailBindingImpl;
import com.elvitec.picture.databinding.ActivitySmartCutoutBindingImpl;
import com.elvitec.picture.databinding.ActivityStudyVideoBindingImpl;
import com.elvitec.picture.databinding.ActivityTemplateDetailBindingImpl;
import com.elvitec.picture.databinding.ActivityTestBindingImpl;
import com.elvitec.picture.databinding.ActivityUserInfoBindingImpl;
import com.elvitec.picture.databinding.ActivityVideoDialogBindingImpl;
import com.elvitec.picture.databinding.ActivityVideoPlayerBindingImpl;
import com.elvitec.picture.databinding.ActivityVipPackageNewBindingImpl;
import com.elvitec.picture.databinding.ActivityVippackageBindingImpl;
import com.elvitec.picture.databinding.ActivityVolcanoTransformBindingImpl;
import com.elvitec.picture.databinding.ActivityWallerBindingImpl;
import com.elvitec.picture.databinding.ActivityWallerDetailBindingImpl;
import com.elvitec.picture.databinding.ActivityWebBindingImpl;
import com.elvitec.picture.databinding.AutoBeautyLayoutBindingImpl;
import com.elvitec.picture.databinding.BatteryContentItemLayoutBindingImpl;
import com.elvitec.picture.databinding.BatteryFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.BoxFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.CameraFinishFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.CartoonFragmentFinishLayoutBindingImpl;
import com.elvitec.picture.databinding.CartoonHeadFinishItemLayoutBindingImpl;
import com.elvitec.picture.databinding.CartoonHeadItemLayoutBindingImpl;
import com.elvitec.picture.databinding.CartoonSaveDialogBindingImpl;
import com.elvitec.picture.databinding.CartoonVipItemViewBindingImpl;
import com.elvitec.picture.databinding.ChoiceItemLayoutBindingImpl;
import com.elvitec.picture.databinding.CleanActivityFlashpageBindingImpl;
import com.elvitec.picture.databinding.ColoursItemLayoutBindingImpl;
import com.elvitec.picture.databinding.ColoursLayoutBindingImpl;
import com.elvitec.picture.databinding.DialogAutoAgreementBindingImpl;
import com.elvitec.picture.databinding.DialogConfirmationBindingImpl;
import com.elvitec.picture.databinding.DialogLoadBindingImpl;
import com.elvitec.picture.databinding.DialogLoginAgreementBindingImpl;
import com.elvitec.picture.databinding.DialogLoginBindingImpl;
import com.elvitec.picture.databinding.DialogPicRestoreDataBindingImpl;
import com.elvitec.picture.databinding.DialogPicRestoreDataNoremindBindingImpl;
import com.elvitec.picture.databinding.DialogPicRestoreTimeOutBindingImpl;
import com.elvitec.picture.databinding.DialogRestoredBindingImpl;
import com.elvitec.picture.databinding.ExportDialogBindingImpl;
import com.elvitec.picture.databinding.FaceWarmDialogBindingImpl;
import com.elvitec.picture.databinding.FindFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.FinishFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.FragSpeechBindingImpl;
import com.elvitec.picture.databinding.FragUserBindingImpl;
import com.elvitec.picture.databinding.FragmentMyViewBindingImpl;
import com.elvitec.picture.databinding.FragmentNewYearBindingImpl;
import com.elvitec.picture.databinding.GalleryActionBarLayoutBindingImpl;
import com.elvitec.picture.databinding.GraffitiFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.GraffitiItemLayoutBindingImpl;
import com.elvitec.picture.databinding.HeadFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.HomeFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.ImageStickerFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.ImgStickerGridItemLayoutBindingImpl;
import com.elvitec.picture.databinding.ImgStickerLabelItemLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemCollectLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemContentLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemGalleryLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemGalleryListLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemLutClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemLutPictureLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemMyFilterListItemBindingImpl;
import com.elvitec.picture.databinding.ItemNewEditPuzzleBindingImpl;
import com.elvitec.picture.databinding.ItemPictureLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPreviewLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPreviewPickerBindingImpl;
import com.elvitec.picture.databinding.ItemProtocolLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleCenterBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleGalleryLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleGalleryListLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleTopBindingImpl;
import com.elvitec.picture.databinding.ItemTextureClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemTexturePictureLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemTitleLayoutBindingImpl;
import com.elvitec.picture.databinding.LoadingSmartLayoutBindingImpl;
import com.elvitec.picture.databinding.LoadingViewLayoutBindingImpl;
import com.elvitec.picture.databinding.LoginDialogBindingImpl;
import com.elvitec.picture.databinding.LongItemPuzzleCenterBindingImpl;
import com.elvitec.picture.databinding.LutFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.MosaicFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.MyChoiceFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.MyChoiceItemLayoutBindingImpl;
import com.elvitec.picture.databinding.MyFilterListFragmentBindingImpl;
import com.elvitec.picture.databinding.MyStickerListLayoutBindingImpl;
import com.elvitec.picture.databinding.NewItemGalleryLayoutBindingImpl;
import com.elvitec.picture.databinding.NewTemplateAdFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.NewTextFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PersonFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PhoneDialogBindingImpl;
import com.elvitec.picture.databinding.PicAd4ItemLayoutBindingImpl;
import com.elvitec.picture.databinding.PicAd9ItemLayoutBindingImpl;
import com.elvitec.picture.databinding.PicCategoryFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PicContentItemLayoutBindingImpl;
import com.elvitec.picture.databinding.PreciousFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PreciousItemLayoutBindingImpl;
import com.elvitec.picture.databinding.PuzzleGalleryActivityBindingImpl;
import com.elvitec.picture.databinding.RedPackItemViewBindingImpl;
import com.elvitec.picture.databinding.RepairFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.ShareDialogBindingImpl;
import com.elvitec.picture.databinding.SkinContentItemLayoutBindingImpl;
import com.elvitec.picture.databinding.SkinFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.SmartColorsDialogBindingImpl;
import com.elvitec.picture.databinding.SmartColorsItemLayoutBindingImpl;
import com.elvitec.picture.databinding.SmartGalleryDialogBindingImpl;
import com.elvitec.picture.databinding.SmartGalleryFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.SmartTemplateItemLayoutBindingImpl;
import com.elvitec.picture.databinding.SpecialTwoBottomDialogBindingImpl;
import com.elvitec.picture.databinding.StyleFramgnetLayoutBindingImpl;
import com.elvitec.picture.databinding.TemplateFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.TemplateItemLayoutBindingImpl;
import com.elvitec.picture.databinding.TextStickerFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.TextStickerGridItemLayoutBindingImpl;
import com.elvitec.picture.databinding.TextureFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.TwoBottomDialogBindingImpl;
import com.elvitec.picture.databinding.TypeFaceFragmentBindingImpl;
import com.elvitec.picture.databinding.VippackageDialogItemLayoutBindingImpl;
import com.elvitec.picture.databinding.VippackageItemLayoutBindingImpl;
import com.elvitec.picture.databinding.VolcanoTransformItemViewBindingImpl;
import com.elvitec.picture.databinding.WallerContentItemLayoutBindingImpl;
import com.elvitec.picture.databinding.WallerDetailItemLayoutBindingImpl;
import com.elvitec.picture.databinding.WallerListFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.WifiWarmDialogDialogBindingImpl;
import com.elvitec.picture.databinding.YoukuFlowDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every override reads the static tables, so one instance can serve
 * any number of calls, and separate instances behave identically. The overrides come from androidx
 * DataBinderMapper. Adding a bound layout takes five matching edits: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the right getDataBinder block, a case in the matching
 * helper, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is the internal number that INTERNAL_LAYOUT_ID_LOOKUP stores for one
   * R.layout id. The values run from 1 to 172 with no gaps or repeats, and none may be 0, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;

  /**
   * Values follow the order of the layout file names, so activity_android_data_pers comes right
   * after activity_about at 3. Dispatch depends on these values, not on the order of the
   * declarations, which is why some constants below sit out of numeric order.
   */
  private static final int LAYOUT_ACTIVITYANDROIDDATAPERS = 3;

  /**
   * Value 4 puts this layout in the range 1 to 50, which getDataBinder's first block sends to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBAIDUAITEST = 4;

  private static final int LAYOUT_ACTIVITYBATTERYSHOW = 5;

  private static final int LAYOUT_ACTIVITYCAMERAFINISH = 6;

  /**
   * The switch statements need compile-time constants for their case labels, and these private
   * static final ints qualify. Two constants with the same value would be rejected as duplicate
   * case labels when the class is compiled, which catches numbering clashes early.
   */
  private static final int LAYOUT_ACTIVITYCARTOON = 7;

  private static final int LAYOUT_ACTIVITYCARTOONDETAILVIP = 8;

  private static final int LAYOUT_ACTIVITYCARTOONFINISH = 9;

  /**
   * Values rise by one per layout in name order. A layout inserted in the middle would shift every
   * later number. Appending a new value at 173 leaves existing entries alone, but the new number
   * still needs a case in a getDataBinder block and in a helper.
   */
  private static final int LAYOUT_ACTIVITYCARTOONHEAD = 10;

  private static final int LAYOUT_ACTIVITYCARTOONHEADEDIT = 11;

  private static final int LAYOUT_ACTIVITYCARTOONHEADFINISH = 12;

  private static final int LAYOUT_ACTIVITYCLARITY = 13;

  private static final int LAYOUT_ACTIVITYDEALCARTOON = 14;

  private static final int LAYOUT_ACTIVITYEDITOR = 15;

  private static final int LAYOUT_ACTIVITYFASTPICTUREEDIT = 16;

  private static final int LAYOUT_ACTIVITYFEATURETOGGLE = 17;

  private static final int LAYOUT_ACTIVITYFEATUREVIP = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  /**
   * activity_feed_back (19) and activity_feedback_history (20) sit next to each other.
   * "activity_feed_" sorts before "activity_feedb" because '_' comes before 'b', so the underscore
   * decides the order.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKHISTORY = 20;

  private static final int LAYOUT_ACTIVITYFINISH = 21;

  private static final int LAYOUT_ACTIVITYGALLERY = 22;

  private static final int LAYOUT_ACTIVITYGALLERYPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYGLOBALLOGIN = 24;

  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYINTEREST = 26;

  /**
   * Value 27 keeps the name order between activity_interest (26) and activity_matter (28). The
   * first getDataBinder block lists it with the other numbers from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYLOYER = 27;

  private static final int LAYOUT_ACTIVITYMATTER = 28;

  private static final int LAYOUT_ACTIVITYMY = 29;

  private static final int LAYOUT_ACTIVITYMYVIP = 30;

  private static final int LAYOUT_ACTIVITYMYVIPDIALOG = 31;

  private static final int LAYOUT_ACTIVITYNEWFEEDBACK = 32;

  private static final int LAYOUT_ACTIVITYNEWYEARHEADEDIT = 33;

  private static final int LAYOUT_ACTIVITYPERMISSIONDENIED = 34;

  /**
   * Value 35 belongs to the first range. The word "layout" in the file name carries into the
   * constant as LAYOUTACTIVITYPERSONLAYOUT, so the constant name alone does not tell whether
   * "layout" is part of the file name.
   */
  private static final int LAYOUT_ACTIVITYPERSONLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYPHOTOPRELAYOUT = 36;

  private static final int LAYOUT_ACTIVITYPICRECOVER = 37;

  private static final int LAYOUT_ACTIVITYPICTUREEDIT = 38;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 39;

  private static final int LAYOUT_ACTIVITYPUZZLEEDITLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYPUZZLEFINISH = 41;

  private static final int LAYOUT_ACTIVITYPUZZLENEWEDIT = 42;

  private static final int LAYOUT_ACTIVITYREPAIRDIALOG = 43;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYSKIN = 45;

  private static final int LAYOUT_ACTIVITYSKINDETAIL = 46;

  private static final int LAYOUT_ACTIVITYSMARTCUTOUT = 47;

  private static final int LAYOUT_ACTIVITYSTUDYVIDEO = 48;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAIL = 49;

  /**
   * Value 50 is the top of the first range. getDataBinder's first switch ends with this case, and
   * internalGetViewDataBinding0 handles no number above it.
   */
  private static final int LAYOUT_ACTIVITYTEST = 50;

  /**
   * Value 51 opens the second range, 51 to 100, which getDataBinder's second block routes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 51;

  private static final int LAYOUT_ACTIVITYVIDEODIALOG = 52;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 53;

  /**
   * activity_vippackage gets 55 while activity_vip_package_new gets 54. In the file names '_'
   * sorts before 'p', so "activity_vip_" comes before "activity_vipp", even though the constant
   * names, which have no underscores, sort the other way.
   */
  private static final int LAYOUT_ACTIVITYVIPPACKAGE = 55;

  /**
   * The 54/55 pair is matched by constant name in every switch, so the out-of-order values have no
   * effect on which BindingImpl is built. Tracing 54 leads to internalGetViewDataBinding1 and
   * ActivityVipPackageNewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYVIPPACKAGENEW = 54;

  /**
   * Value 56 follows the pair above and stays in the second range.
   */
  private static final int LAYOUT_ACTIVITYVOLCANOTRANSFORM = 56;

  private static final int LAYOUT_ACTIVITYWALLER = 57;

  private static final int LAYOUT_ACTIVITYWALLERDETAIL = 58;

  /**
   * Value 59 is the last activity_ layout. The numbers that follow belong to files whose names
   * begin with other words, still in name order.
   */
  private static final int LAYOUT_ACTIVITYWEB = 59;

  /**
   * Declared after the ACTIVITY constants but holding 1, the lowest value. By file name "act_main"
   * sorts before "activity_" ('_' before 'i'), while by constant name ACTIVITY sorts before
   * ACTMAIN. It is also the smallest value getDataBinder accepts, since anything at or below 0
   * skips every block.
   */
  private static final int LAYOUT_ACTMAIN = 1;

  /**
   * Value 60 is the first of the non-activity layouts. It still falls in the second range that
   * internalGetViewDataBinding1 serves.
   */
  private static final int LAYOUT_AUTOBEAUTYLAYOUT = 60;

  private static final int LAYOUT_BATTERYCONTENTITEMLAYOUT = 61;

  private static final int LAYOUT_BATTERYFRAGMENTLAYOUT = 62;

  private static final int LAYOUT_BOXFRAGMENTLAYOUT = 63;

  private static final int LAYOUT_CAMERAFINISHFRAGMENTLAYOUT = 64;

  private static final int LAYOUT_CARTOONFRAGMENTFINISHLAYOUT = 65;

  private static final int LAYOUT_CARTOONHEADFINISHITEMLAYOUT = 66;

  private static final int LAYOUT_CARTOONHEADITEMLAYOUT = 67;

  private static final int LAYOUT_CARTOONSAVEDIALOG = 68;

  private static final int LAYOUT_CARTOONVIPITEMVIEW = 69;

  private static final int LAYOUT_CHOICEITEMLAYOUT = 70;

  /**
   * Value 71 keeps clean_activity_flashpage between choice_item_layout (70) and
   * colours_item_layout (72). The word "activity" inside the name does not place it among the
   * activity_ entries, because ordering looks at the whole file name.
   */
  private static final int LAYOUT_CLEANACTIVITYFLASHPAGE = 71;

  private static final int LAYOUT_COLOURSITEMLAYOUT = 72;

  private static final int LAYOUT_COLOURSLAYOUT = 73;

  /**
   * Value 74 lands in the second range, so getDataBinder's second block forwards it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGACCESS = 74;

  private static final int LAYOUT_DIALOGAUTOAGREEMENT = 75;

  private static final int LAYOUT_DIALOGCONFIRMATION = 76;

  private static final int LAYOUT_DIALOGLOAD = 77;

  private static final int LAYOUT_DIALOGLOGIN = 78;

  private static final int LAYOUT_DIALOGLOGINAGREEMENT = 79;

  private static final int LAYOUT_DIALOGPICRESTOREDATA = 80;

  private static final int LAYOUT_DIALOGPICRESTOREDATANOREMIND = 81;

  private static final int LAYOUT_DIALOGPICRESTORETIMEOUT = 82;

  private static final int LAYOUT_DIALOGRESTORED = 83;

  /**
   * Value 84 falls between dialog_restored (83) and done_ad_layout (85) in name order, inside the
   * range 51 to 100.
   */
  private static final int LAYOUT_DIALOGVIPRETAIN = 84;

  /**
   * Value 85. "done_" sorts after "dialog_" because 'o' comes after 'i' at the second letter.
   */
  private static final int LAYOUT_DONEADLAYOUT = 85;

  private static final int LAYOUT_EXPORTDIALOG = 86;

  private static final int LAYOUT_FACEWARMDIALOG = 87;

  private static final int LAYOUT_FINDFRAGMENTLAYOUT = 88;

  private static final int LAYOUT_FINISHFRAGMENTLAYOUT = 89;

  /**
   * Value 90. frag_speech sorts before frag_user because 's' comes before 'u'.
   */
  private static final int LAYOUT_FRAGSPEECH = 90;

  private static final int LAYOUT_FRAGUSER = 91;

  /**
   * Value 92. frag_user (91) sorts before fragment_my_view (92) because at the fifth character '_'
   * comes before 'm'.
   */
  private static final int LAYOUT_FRAGMENTMYVIEW = 92;

  private static final int LAYOUT_FRAGMENTNEWYEAR = 93;

  private static final int LAYOUT_GALLERYACTIONBARLAYOUT = 94;

  private static final int LAYOUT_GRAFFITIFRAGMENTLAYOUT = 95;

  private static final int LAYOUT_GRAFFITIITEMLAYOUT = 96;

  private static final int LAYOUT_HEADFRAGMENTLAYOUT = 97;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 98;

  /**
   * Value 99 is one below the second range's upper bound, so it still goes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IMAGESTICKERFRAGMENTLAYOUT = 99;

  /**
   * Value 100 closes the second range. img_sticker_grid_item_layout is the last case in both the
   * second getDataBinder block and internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IMGSTICKERGRIDITEMLAYOUT = 100;

  /**
   * Value 101 opens the third range, 101 to 150, routed to internalGetViewDataBinding2. It is the
   * grid item's neighbour by name, yet it is handled by a different helper because the split
   * follows the numbers.
   */
  private static final int LAYOUT_IMGSTICKERLABELITEMLAYOUT = 101;

  private static final int LAYOUT_ITEMCLASSIFYLAYOUT = 102;

  private static final int LAYOUT_ITEMCOLLECTLAYOUT = 103;

  private static final int LAYOUT_ITEMCONTENTLAYOUT = 104;

  private static final int LAYOUT_ITEMGALLERYLAYOUT = 105;

  private static final int LAYOUT_ITEMGALLERYLISTLAYOUT = 106;

  private static final int LAYOUT_ITEMLUTCLASSIFYLAYOUT = 107;

  private static final int LAYOUT_ITEMLUTPICTURELAYOUT = 108;

  private static final int LAYOUT_ITEMMYFILTERLISTITEM = 109;

  private static final int LAYOUT_ITEMNEWEDITPUZZLE = 110;

  private static final int LAYOUT_ITEMPICTURELAYOUT = 111;

  private static final int LAYOUT_ITEMPREVIEWLAYOUT = 112;

  private static final int LAYOUT_ITEMPREVIEWPICKER = 113;

  private static final int LAYOUT_ITEMPROTOCOLLAYOUT = 114;

  /**
   * Value 115. item_puzzle sorts before item_puzzle_center (116), since a shorter name that is a
   * prefix of a longer one comes first.
   */
  private static final int LAYOUT_ITEMPUZZLE = 115;

  private static final int LAYOUT_ITEMPUZZLECENTER = 116;

  private static final int LAYOUT_ITEMPUZZLEGALLERYLAYOUT = 117;

  private static final int LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT = 118;

  private static final int LAYOUT_ITEMPUZZLETOP = 119;

  private static final int LAYOUT_ITEMTEXTURECLASSIFYLAYOUT = 120;

  private static final int LAYOUT_ITEMTEXTUREPICTURELAYOUT = 121;

  /**
   * Value 122 is the last item_ layout. The item_ family spans 102 to 122, all inside the third
   * range.
   */
  private static final int LAYOUT_ITEMTITLELAYOUT = 122;

  private static final int LAYOUT_LOADINGSMARTLAYOUT = 123;

  private static final int LAYOUT_LOADINGVIEWLAYOUT = 124;

  private static final int LAYOUT_LOGINDIALOG = 125;

  /**
   * Value 126. long_item_puzzle_center follows login_dialog (125) because "lon" sorts after "log".
   */
  private static final int LAYOUT_LONGITEMPUZZLECENTER = 126;

  private static final int LAYOUT_LUTFRAGMENTLAYOUT = 127;

  private static final int LAYOUT_MOSAICFRAGMENTLAYOUT = 128;

  private static final int LAYOUT_MYCHOICEFRAGMENTLAYOUT = 129;

  private static final int LAYOUT_MYCHOICEITEMLAYOUT = 130;

  private static final int LAYOUT_MYFILTERLISTFRAGMENT = 131;

  private static final int LAYOUT_MYSTICKERLISTLAYOUT = 132;

  private static final int LAYOUT_NEWITEMGALLERYLAYOUT = 133;

  private static final int LAYOUT_NEWTEMPLATEADFRAGMENTLAYOUT = 134;

  private static final int LAYOUT_NEWTEXTFRAGMENTLAYOUT = 135;

  private static final int LAYOUT_PERSONFRAGMENTLAYOUT = 136;

  private static final int LAYOUT_PHONEDIALOG = 137;

  /**
   * pic_ad_4_item_layout (138) and pic_ad_9_item_layout (139) are ordered by the digit. The digits
   * carry into the constant and BindingImpl names unchanged.
   */
  private static final int LAYOUT_PICAD4ITEMLAYOUT = 138;

  private static final int LAYOUT_PICAD9ITEMLAYOUT = 139;

  private static final int LAYOUT_PICCATEGORYFRAGMENTLAYOUT = 140;

  private static final int LAYOUT_PICCONTENTITEMLAYOUT = 141;

  private static final int LAYOUT_PRECIOUSFRAGMENTLAYOUT = 142;

  private static final int LAYOUT_PRECIOUSITEMLAYOUT = 143;

  private static final int LAYOUT_PUZZLEGALLERYACTIVITY = 144;

  private static final int LAYOUT_REDPACKITEMVIEW = 145;

  private static final int LAYOUT_REPAIRFRAGMENTLAYOUT = 146;

  private static final int LAYOUT_SHAREDIALOG = 147;

  private static final int LAYOUT_SKINCONTENTITEMLAYOUT = 148;

  private static final int LAYOUT_SKINFRAGMENTLAYOUT = 149;

  /**
   * Value 150 is the top of the third range. It is the last case of getDataBinder's third block
   * and of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SMARTCOLORSDIALOG = 150;

  /**
   * Value 151 opens the last range, 151 to 172, which has only 22 numbers and goes to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SMARTCOLORSITEMLAYOUT = 151;

  private static final int LAYOUT_SMARTGALLERYDIALOG = 152;

  private static final int LAYOUT_SMARTGALLERYFRAGMENTLAYOUT = 153;

  /**
   * Value 154 sits between smart_gallery_fragment_layout (153) and smart_template_item_layout
   * (155), in the fourth range.
   */
  private static final int LAYOUT_SMARTTEMPLATEDIALOG = 154;

  private static final int LAYOUT_SMARTTEMPLATEITEMLAYOUT = 155;

  private static final int LAYOUT_SPECIALTWOBOTTOMDIALOG = 156;

  /**
   * Value 157. The spelling "framgnet" must match the R.layout field and the tag text
   * "layout/style_framgnet_layout_0" exactly, because all three are compared as they stand.
   */
  private static final int LAYOUT_STYLEFRAMGNETLAYOUT = 157;

  private static final int LAYOUT_TEMPLATEFRAGMENTLAYOUT = 158;

  private static final int LAYOUT_TEMPLATEITEMLAYOUT = 159;

  private static final int LAYOUT_TEXTSTICKERFRAGMENTLAYOUT = 160;

  private static final int LAYOUT_TEXTSTICKERGRIDITEMLAYOUT = 161;

  private static final int LAYOUT_TEXTUREFRAGMENTLAYOUT = 162;

  /**
   * Value 163. two_bottom_dialog sorts after text_ and texture_ entries ('w' after 'e'), while
   * special_two_bottom_dialog (156) sorts by its first word.
   */
  private static final int LAYOUT_TWOBOTTOMDIALOG = 163;

  private static final int LAYOUT_TYPEFACEFRAGMENT = 164;

  private static final int LAYOUT_VIPPACKAGEDIALOGITEMLAYOUT = 165;

  private static final int LAYOUT_VIPPACKAGEITEMLAYOUT = 166;

  private static final int LAYOUT_VOLCANOTRANSFORMITEMVIEW = 167;

  private static final int LAYOUT_WALLERCONTENTITEMLAYOUT = 168;

  private static final int LAYOUT_WALLERDETAILITEMLAYOUT = 169;

  private static final int LAYOUT_WALLERLISTFRAGMENTLAYOUT = 170;

  /**
   * Value 171. The repeated word in wifi_warm_dialog_dialog is part of the file name, so the tag
   * must read "layout/wifi_warm_dialog_dialog_0".
   */
  private static final int LAYOUT_WIFIWARMDIALOGDIALOG = 171;

  /**
   * Value 172 is the highest internal number. It is why INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys are both created with capacity 172.
   */
  private static final int LAYOUT_YOUKUFLOWDIALOG = 172;

  /**
   * Keys are R.layout ids and values are LAYOUT_ numbers. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so each get costs O(log n) without boxing ints. The 172 passed in
   * is an initial capacity equal to the entry count, so the arrays do not need to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(172);

  static {
    // Runs once, when the class is initialised, before any method here can be called, so no reader
    // sees a half-filled table. Example: R.layout.act_main is stored with value 1, and
    // getDataBinder later reads 1 back and matches LAYOUT_ACTMAIN in its first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    // Putting the same R.layout id twice would make the second put replace the first value without
    // any error, so each layout appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_android_data_pers, LAYOUT_ACTIVITYANDROIDDATAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baiduai_test, LAYOUT_ACTIVITYBAIDUAITEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_show, LAYOUT_ACTIVITYBATTERYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_finish, LAYOUT_ACTIVITYCAMERAFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon, LAYOUT_ACTIVITYCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_detail_vip, LAYOUT_ACTIVITYCARTOONDETAILVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_finish, LAYOUT_ACTIVITYCARTOONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_head, LAYOUT_ACTIVITYCARTOONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_head_edit, LAYOUT_ACTIVITYCARTOONHEADEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_head_finish, LAYOUT_ACTIVITYCARTOONHEADFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clarity, LAYOUT_ACTIVITYCLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_cartoon, LAYOUT_ACTIVITYDEALCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_picture_edit, LAYOUT_ACTIVITYFASTPICTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_toggle, LAYOUT_ACTIVITYFEATURETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_vip, LAYOUT_ACTIVITYFEATUREVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_history, LAYOUT_ACTIVITYFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_preview, LAYOUT_ACTIVITYGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_login, LAYOUT_ACTIVITYGLOBALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    // Maps R.layout.activity_loyer to 27. Without this put, getDataBinder would read 0 for the id
    // and return null before reaching any switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyer, LAYOUT_ACTIVITYLOYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matter, LAYOUT_ACTIVITYMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myvip, LAYOUT_ACTIVITYMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myvipdialog, LAYOUT_ACTIVITYMYVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feedback, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_year_head_edit, LAYOUT_ACTIVITYNEWYEARHEADEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_denied, LAYOUT_ACTIVITYPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_layout, LAYOUT_ACTIVITYPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photopre_layout, LAYOUT_ACTIVITYPHOTOPRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picrecover, LAYOUT_ACTIVITYPICRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_edit, LAYOUT_ACTIVITYPICTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_edit_layout, LAYOUT_ACTIVITYPUZZLEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_finish, LAYOUT_ACTIVITYPUZZLEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_new_edit, LAYOUT_ACTIVITYPUZZLENEWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_dialog, LAYOUT_ACTIVITYREPAIRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_detail, LAYOUT_ACTIVITYSKINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_cutout, LAYOUT_ACTIVITYSMARTCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_video, LAYOUT_ACTIVITYSTUDYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_detail, LAYOUT_ACTIVITYTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_dialog, LAYOUT_ACTIVITYVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    // The 54/55 pair is stored by file name, so this line gives activity_vip_package_new the value
    // 54, matching its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_package_new, LAYOUT_ACTIVITYVIPPACKAGENEW);
    // activity_vippackage gets 55. The put order here follows file names, which is why this line
    // comes after the one for 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vippackage, LAYOUT_ACTIVITYVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volcano_transform, LAYOUT_ACTIVITYVOLCANOTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waller, LAYOUT_ACTIVITYWALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waller_detail, LAYOUT_ACTIVITYWALLERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The first non-activity layout, 60. From here the puts still go alphabetically by file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_beauty_layout, LAYOUT_AUTOBEAUTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_content_item_layout, LAYOUT_BATTERYCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_fragment_layout, LAYOUT_BATTERYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_fragment_layout, LAYOUT_BOXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_finish_fragment_layout, LAYOUT_CAMERAFINISHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_fragment_finish_layout, LAYOUT_CARTOONFRAGMENTFINISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_head_finish_item_layout, LAYOUT_CARTOONHEADFINISHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_head_item_layout, LAYOUT_CARTOONHEADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_save_dialog, LAYOUT_CARTOONSAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_vip_item_view, LAYOUT_CARTOONVIPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_item_layout, LAYOUT_CHOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_activity_flashpage, LAYOUT_CLEANACTIVITYFLASHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colours_item_layout, LAYOUT_COLOURSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colours_layout, LAYOUT_COLOURSLAYOUT);
    // Maps R.layout.dialog_access to 74. Every dialog_ layout has an entry in this block even
    // though the dialogs share no other code here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_access, LAYOUT_DIALOGACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_agreement, LAYOUT_DIALOGAUTOAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_restore_data, LAYOUT_DIALOGPICRESTOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_restore_data_noremind, LAYOUT_DIALOGPICRESTOREDATANOREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_restore_time_out, LAYOUT_DIALOGPICRESTORETIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restored, LAYOUT_DIALOGRESTORED);
    // Value 84 for dialog_vip_retain. Its place in the second range decides which getDataBinder
    // block and helper it reaches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_retain, LAYOUT_DIALOGVIPRETAIN);
    // done_ad_layout maps to 85 and so is looked up in getDataBinder's second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.done_ad_layout, LAYOUT_DONEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_dialog, LAYOUT_EXPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_warm_dialog, LAYOUT_FACEWARMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_fragment_layout, LAYOUT_FINDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_fragment_layout, LAYOUT_FINISHFRAGMENTLAYOUT);
    // frag_speech maps to 90. The R.layout field name matches the file name, and that file name is
    // also the stem of the tag text "layout/frag_speech_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_speech, LAYOUT_FRAGSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user, LAYOUT_FRAGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_view, LAYOUT_FRAGMENTMYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_year, LAYOUT_FRAGMENTNEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_action_bar_layout, LAYOUT_GALLERYACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graffiti_fragment_layout, LAYOUT_GRAFFITIFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graffiti_item_layout, LAYOUT_GRAFFITIITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_fragment_layout, LAYOUT_HEADFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_sticker_fragment_layout, LAYOUT_IMAGESTICKERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_sticker_grid_item_layout, LAYOUT_IMGSTICKERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_sticker_label_item_layout, LAYOUT_IMGSTICKERLABELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_layout, LAYOUT_ITEMCLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_layout, LAYOUT_ITEMCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_layout, LAYOUT_ITEMCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_layout, LAYOUT_ITEMGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_list_layout, LAYOUT_ITEMGALLERYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lut_classify_layout, LAYOUT_ITEMLUTCLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lut_picture_layout, LAYOUT_ITEMLUTPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_filter_list_item, LAYOUT_ITEMMYFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_edit_puzzle, LAYOUT_ITEMNEWEDITPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_layout, LAYOUT_ITEMPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_layout, LAYOUT_ITEMPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_picker, LAYOUT_ITEMPREVIEWPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_protocol_layout, LAYOUT_ITEMPROTOCOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle, LAYOUT_ITEMPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_center, LAYOUT_ITEMPUZZLECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_gallery_layout, LAYOUT_ITEMPUZZLEGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_gallery_list_layout, LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_top, LAYOUT_ITEMPUZZLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_classify_layout, LAYOUT_ITEMTEXTURECLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_picture_layout, LAYOUT_ITEMTEXTUREPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_smart_layout, LAYOUT_LOADINGSMARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view_layout, LAYOUT_LOADINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.long_item_puzzle_center, LAYOUT_LONGITEMPUZZLECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lut_fragment_layout, LAYOUT_LUTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mosaic_fragment_layout, LAYOUT_MOSAICFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_choice_fragment_layout, LAYOUT_MYCHOICEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_choice_item_layout, LAYOUT_MYCHOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_filter_list_fragment, LAYOUT_MYFILTERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_sticker_list_layout, LAYOUT_MYSTICKERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_gallery_layout, LAYOUT_NEWITEMGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_template_ad_fragment_layout, LAYOUT_NEWTEMPLATEADFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_text_fragment_layout, LAYOUT_NEWTEXTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_layout, LAYOUT_PERSONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_dialog, LAYOUT_PHONEDIALOG);
    // pic_ad_4_item_layout maps to 138, and the next line maps pic_ad_9_item_layout to 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_ad_4_item_layout, LAYOUT_PICAD4ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_ad_9_item_layout, LAYOUT_PICAD9ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_category_fragment_layout, LAYOUT_PICCATEGORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_content_item_layout, LAYOUT_PICCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precious_fragment_layout, LAYOUT_PRECIOUSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precious_item_layout, LAYOUT_PRECIOUSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.puzzle_gallery_activity, LAYOUT_PUZZLEGALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_pack_item_view, LAYOUT_REDPACKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_fragment_layout, LAYOUT_REPAIRFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_content_item_layout, LAYOUT_SKINCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_fragment_layout, LAYOUT_SKINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_colors_dialog, LAYOUT_SMARTCOLORSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_colors_item_layout, LAYOUT_SMARTCOLORSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_gallery_dialog, LAYOUT_SMARTGALLERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_gallery_fragment_layout, LAYOUT_SMARTGALLERYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_template_dialog, LAYOUT_SMARTTEMPLATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_template_item_layout, LAYOUT_SMARTTEMPLATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_two_bottom_dialog, LAYOUT_SPECIALTWOBOTTOMDIALOG);
    // The R.layout field keeps the file name's spelling, "style_framgnet_layout". Renaming the
    // file would rename the field and break this line at compile time, which keeps the table in
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_framgnet_layout, LAYOUT_STYLEFRAMGNETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_layout, LAYOUT_TEMPLATEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_layout, LAYOUT_TEMPLATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_sticker_fragment_layout, LAYOUT_TEXTSTICKERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_sticker_grid_item_layout, LAYOUT_TEXTSTICKERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.texture_fragment_layout, LAYOUT_TEXTUREFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_bottom_dialog, LAYOUT_TWOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_face_fragment, LAYOUT_TYPEFACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vippackage_dialog_item_layout, LAYOUT_VIPPACKAGEDIALOGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vippackage_item_layout, LAYOUT_VIPPACKAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volcano_transform_item_view, LAYOUT_VOLCANOTRANSFORMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_content_item_layout, LAYOUT_WALLERCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_detail_item_layout, LAYOUT_WALLERDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_list_fragment_layout, LAYOUT_WALLERLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_warm_dialog_dialog, LAYOUT_WIFIWARMDIALOGDIALOG);
    // The last of 172 puts. The table's size now equals its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youku_flow_dialog, LAYOUT_YOUKUFLOWDIALOG);
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTMAIN: {
        // The literal comes first in the equals call because the tag is an Object. A non-String
        // tag, such as an Integer, simply compares unequal and leads to the throw below, without a
        // ClassCastException. For act_main the view must carry exactly "layout/act_main_0".
        if ("layout/act_main_0".equals(tag)) {
          // The BindingImpl constructor receives the view that getDataBinder got, which for this
          // path is the layout's single root view.
          return new ActMainBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, means a view inflated from a different layout
        // fails at once, with the expected layout name and the tag actually found in the message,
        // instead of yielding a binding whose fields do not match the view tree.
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      // Internal 2, activity_about. Like every case, it either returns a new object or throws, so
      // no case falls through into the next.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Internal 3. The BindingImpl class name is the file name in upper camel case:
      // activity_android_data_pers becomes ActivityAndroidDataPersBindingImpl.
      case  LAYOUT_ACTIVITYANDROIDDATAPERS: {
        if ("layout/activity_android_data_pers_0".equals(tag)) {
          return new ActivityAndroidDataPersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_android_data_pers is invalid. Received: " + tag);
      }
      // Internal 5. Number 4 has no case in this switch, so this case follows number 3 directly.
      case  LAYOUT_ACTIVITYBATTERYSHOW: {
        if ("layout/activity_battery_show_0".equals(tag)) {
          return new ActivityBatteryShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAFINISH: {
        if ("layout/activity_camera_finish_0".equals(tag)) {
          return new ActivityCameraFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOON: {
        if ("layout/activity_cartoon_0".equals(tag)) {
          return new ActivityCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONDETAILVIP: {
        if ("layout/activity_cartoon_detail_vip_0".equals(tag)) {
          return new ActivityCartoonDetailVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_detail_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONFINISH: {
        if ("layout/activity_cartoon_finish_0".equals(tag)) {
          return new ActivityCartoonFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONHEAD: {
        if ("layout/activity_cartoon_head_0".equals(tag)) {
          return new ActivityCartoonHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONHEADEDIT: {
        if ("layout/activity_cartoon_head_edit_0".equals(tag)) {
          return new ActivityCartoonHeadEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_head_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONHEADFINISH: {
        if ("layout/activity_cartoon_head_finish_0".equals(tag)) {
          return new ActivityCartoonHeadFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_head_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLARITY: {
        if ("layout/activity_clarity_0".equals(tag)) {
          return new ActivityClarityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clarity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALCARTOON: {
        if ("layout/activity_deal_cartoon_0".equals(tag)) {
          return new ActivityDealCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITOR: {
        if ("layout/activity_editor_0".equals(tag)) {
          return new ActivityEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTPICTUREEDIT: {
        if ("layout/activity_fast_picture_edit_0".equals(tag)) {
          return new ActivityFastPictureEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_picture_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEATURETOGGLE: {
        if ("layout/activity_feature_toggle_0".equals(tag)) {
          return new ActivityFeatureToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feature_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEATUREVIP: {
        if ("layout/activity_feature_vip_0".equals(tag)) {
          return new ActivityFeatureVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feature_vip is invalid. Received: " + tag);
      }
      // Internal 19. The file is activity_feed_back, so the class is ActivityFeedBackBindingImpl,
      // while the next case's activity_feedback_history becomes
      // ActivityFeedbackHistoryBindingImpl. The tag text, not the constant name, tells the two
      // apart.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // Internal 20. Its tag "layout/activity_feedback_history_0" differs from case 19's only by
      // the underscore, so the exact string comparison keeps them apart.
      case  LAYOUT_ACTIVITYFEEDBACKHISTORY: {
        if ("layout/activity_feedback_history_0".equals(tag)) {
          return new ActivityFeedbackHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINISH: {
        if ("layout/activity_finish_0".equals(tag)) {
          return new ActivityFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYPREVIEW: {
        if ("layout/activity_gallery_preview_0".equals(tag)) {
          return new ActivityGalleryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALLOGIN: {
        if ("layout/activity_global_login_0".equals(tag)) {
          return new ActivityGlobalLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new ActivityInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      // Internal 28. Number 27 has no case in this switch, so this case follows activity_interest
      // (26).
      case  LAYOUT_ACTIVITYMATTER: {
        if ("layout/activity_matter_0".equals(tag)) {
          return new ActivityMatterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMY: {
        if ("layout/activity_my_0".equals(tag)) {
          return new ActivityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIP: {
        if ("layout/activity_myvip_0".equals(tag)) {
          return new ActivityMyvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myvip is invalid. Received: " + tag);
      }
      // Internal 31. activity_myvipdialog has no underscores after "activity", so the class name
      // is ActivityMyvipdialogBindingImpl, with only the first letter of that word capitalised.
      case  LAYOUT_ACTIVITYMYVIPDIALOG: {
        if ("layout/activity_myvipdialog_0".equals(tag)) {
          return new ActivityMyvipdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myvipdialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFEEDBACK: {
        if ("layout/activity_new_feedback_0".equals(tag)) {
          return new ActivityNewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWYEARHEADEDIT: {
        if ("layout/activity_new_year_head_edit_0".equals(tag)) {
          return new ActivityNewYearHeadEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_year_head_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONDENIED: {
        if ("layout/activity_permission_denied_0".equals(tag)) {
          return new ActivityPermissionDeniedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_denied is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONLAYOUT: {
        if ("layout/activity_person_layout_0".equals(tag)) {
          return new ActivityPersonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_layout is invalid. Received: " + tag);
      }
      // Internal 36. activity_photopre_layout produces ActivityPhotopreLayoutBindingImpl, with the
      // "layout" segment kept in the class name.
      case  LAYOUT_ACTIVITYPHOTOPRELAYOUT: {
        if ("layout/activity_photopre_layout_0".equals(tag)) {
          return new ActivityPhotopreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photopre_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICRECOVER: {
        if ("layout/activity_picrecover_0".equals(tag)) {
          return new ActivityPicrecoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picrecover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREEDIT: {
        if ("layout/activity_picture_edit_0".equals(tag)) {
          return new ActivityPictureEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUZZLEEDITLAYOUT: {
        if ("layout/activity_puzzle_edit_layout_0".equals(tag)) {
          return new ActivityPuzzleEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUZZLEFINISH: {
        if ("layout/activity_puzzle_finish_0".equals(tag)) {
          return new ActivityPuzzleFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUZZLENEWEDIT: {
        if ("layout/activity_puzzle_new_edit_0".equals(tag)) {
          return new ActivityPuzzleNewEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_new_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRDIALOG: {
        if ("layout/activity_repair_dialog_0".equals(tag)) {
          return new ActivityRepairDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
        if ("layout/activity_setting_layout_0".equals(tag)) {
          return new ActivitySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKIN: {
        if ("layout/activity_skin_0".equals(tag)) {
          return new ActivitySkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKINDETAIL: {
        if ("layout/activity_skin_detail_0".equals(tag)) {
          return new ActivitySkinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTCUTOUT: {
        if ("layout/activity_smart_cutout_0".equals(tag)) {
          return new ActivitySmartCutoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_cutout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYVIDEO: {
        if ("layout/activity_study_video_0".equals(tag)) {
          return new ActivityStudyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEDETAIL: {
        if ("layout/activity_template_detail_0".equals(tag)) {
          return new ActivityTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
      }
      // Internal 50, the last number this helper serves. Numbers 51 and up are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case above. getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Same pattern as the first helper, for internal numbers 51 to 100. Each case checks the tag
   * string and then builds the matching BindingImpl or throws IllegalArgumentException, and an
   * unlisted number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal 51, the first of this range. Its tag must be "layout/activity_user_info_0".
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODIALOG: {
        if ("layout/activity_video_dialog_0".equals(tag)) {
          return new ActivityVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPPACKAGENEW: {
        if ("layout/activity_vip_package_new_0".equals(tag)) {
          return new ActivityVipPackageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_package_new is invalid. Received: " + tag);
      }
      // Internal 55, listed after 54 because the cases go by constant name. Switch order has no
      // effect on which case matches, so the 54/55 swap is harmless here.
      case  LAYOUT_ACTIVITYVIPPACKAGE: {
        if ("layout/activity_vippackage_0".equals(tag)) {
          return new ActivityVippackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vippackage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOLCANOTRANSFORM: {
        if ("layout/activity_volcano_transform_0".equals(tag)) {
          return new ActivityVolcanoTransformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_volcano_transform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLER: {
        if ("layout/activity_waller_0".equals(tag)) {
          return new ActivityWallerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLERDETAIL: {
        if ("layout/activity_waller_detail_0".equals(tag)) {
          return new ActivityWallerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waller_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Internal 60, auto_beauty_layout, the first non-activity layout in this helper.
      case  LAYOUT_AUTOBEAUTYLAYOUT: {
        if ("layout/auto_beauty_layout_0".equals(tag)) {
          return new AutoBeautyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_beauty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYCONTENTITEMLAYOUT: {
        if ("layout/battery_content_item_layout_0".equals(tag)) {
          return new BatteryContentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_content_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYFRAGMENTLAYOUT: {
        if ("layout/battery_fragment_layout_0".equals(tag)) {
          return new BatteryFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTLAYOUT: {
        if ("layout/box_fragment_layout_0".equals(tag)) {
          return new BoxFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAFINISHFRAGMENTLAYOUT: {
        if ("layout/camera_finish_fragment_layout_0".equals(tag)) {
          return new CameraFinishFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_finish_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONFRAGMENTFINISHLAYOUT: {
        if ("layout/cartoon_fragment_finish_layout_0".equals(tag)) {
          return new CartoonFragmentFinishLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_fragment_finish_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONHEADFINISHITEMLAYOUT: {
        if ("layout/cartoon_head_finish_item_layout_0".equals(tag)) {
          return new CartoonHeadFinishItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_head_finish_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONHEADITEMLAYOUT: {
        if ("layout/cartoon_head_item_layout_0".equals(tag)) {
          return new CartoonHeadItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_head_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONSAVEDIALOG: {
        if ("layout/cartoon_save_dialog_0".equals(tag)) {
          return new CartoonSaveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_save_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONVIPITEMVIEW: {
        if ("layout/cartoon_vip_item_view_0".equals(tag)) {
          return new CartoonVipItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_vip_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEITEMLAYOUT: {
        if ("layout/choice_item_layout_0".equals(tag)) {
          return new ChoiceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_item_layout is invalid. Received: " + tag);
      }
      // Internal 71. clean_activity_flashpage becomes CleanActivityFlashpageBindingImpl, with
      // "flashpage" kept as a single word.
      case  LAYOUT_CLEANACTIVITYFLASHPAGE: {
        if ("layout/clean_activity_flashpage_0".equals(tag)) {
          return new CleanActivityFlashpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clean_activity_flashpage is invalid. Received: " + tag);
      }
      case  LAYOUT_COLOURSITEMLAYOUT: {
        if ("layout/colours_item_layout_0".equals(tag)) {
          return new ColoursItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colours_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COLOURSLAYOUT: {
        if ("layout/colours_layout_0".equals(tag)) {
          return new ColoursLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colours_layout is invalid. Received: " + tag);
      }
      // Internal 75. Number 74 has no case in this switch, so this case follows colours_layout
      // (73).
      case  LAYOUT_DIALOGAUTOAGREEMENT: {
        if ("layout/dialog_auto_agreement_0".equals(tag)) {
          return new DialogAutoAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOAD: {
        if ("layout/dialog_load_0".equals(tag)) {
          return new DialogLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINAGREEMENT: {
        if ("layout/dialog_login_agreement_0".equals(tag)) {
          return new DialogLoginAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICRESTOREDATA: {
        if ("layout/dialog_pic_restore_data_0".equals(tag)) {
          return new DialogPicRestoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pic_restore_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICRESTOREDATANOREMIND: {
        if ("layout/dialog_pic_restore_data_noremind_0".equals(tag)) {
          return new DialogPicRestoreDataNoremindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pic_restore_data_noremind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICRESTORETIMEOUT: {
        if ("layout/dialog_pic_restore_time_out_0".equals(tag)) {
          return new DialogPicRestoreTimeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pic_restore_time_out is invalid. Received: " + tag);
      }
      // Internal 83, the last dialog_ case in this helper. The next case is export_dialog (86),
      // because 84 and 85 have no case here.
      case  LAYOUT_DIALOGRESTORED: {
        if ("layout/dialog_restored_0".equals(tag)) {
          return new DialogRestoredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restored is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPORTDIALOG: {
        if ("layout/export_dialog_0".equals(tag)) {
          return new ExportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FACEWARMDIALOG: {
        if ("layout/face_warm_dialog_0".equals(tag)) {
          return new FaceWarmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_warm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDFRAGMENTLAYOUT: {
        if ("layout/find_fragment_layout_0".equals(tag)) {
          return new FindFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINISHFRAGMENTLAYOUT: {
        if ("layout/finish_fragment_layout_0".equals(tag)) {
          return new FinishFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finish_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSPEECH: {
        if ("layout/frag_speech_0".equals(tag)) {
          return new FragSpeechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_speech is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGUSER: {
        if ("layout/frag_user_0".equals(tag)) {
          return new FragUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_user is invalid. Received: " + tag);
      }
      // Internal 92. fragment_my_view produces FragmentMyViewBindingImpl, while frag_user (91)
      // produces FragUserBindingImpl, so the "frag" and "fragment" prefixes stay distinct.
      case  LAYOUT_FRAGMENTMYVIEW: {
        if ("layout/fragment_my_view_0".equals(tag)) {
          return new FragmentMyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWYEAR: {
        if ("layout/fragment_new_year_0".equals(tag)) {
          return new FragmentNewYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_year is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYACTIONBARLAYOUT: {
        if ("layout/gallery_action_bar_layout_0".equals(tag)) {
          return new GalleryActionBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_action_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GRAFFITIFRAGMENTLAYOUT: {
        if ("layout/graffiti_fragment_layout_0".equals(tag)) {
          return new GraffitiFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graffiti_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GRAFFITIITEMLAYOUT: {
        if ("layout/graffiti_item_layout_0".equals(tag)) {
          return new GraffitiItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graffiti_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADFRAGMENTLAYOUT: {
        if ("layout/head_fragment_layout_0".equals(tag)) {
          return new HeadFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTLAYOUT: {
        if ("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESTICKERFRAGMENTLAYOUT: {
        if ("layout/image_sticker_fragment_layout_0".equals(tag)) {
          return new ImageStickerFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_sticker_fragment_layout is invalid. Received: " + tag);
      }
      // Internal 100, the last number this helper serves. A call with 101 never arrives here,
      // because getDataBinder sends it to internalGetViewDataBinding2.
      case  LAYOUT_IMGSTICKERGRIDITEMLAYOUT: {
        if ("layout/img_sticker_grid_item_layout_0".equals(tag)) {
          return new ImgStickerGridItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for img_sticker_grid_item_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a case above.
    return null;
  }

  /**
   * Serves internal numbers 101 to 150 with the same check-then-construct pattern. Only
   * getDataBinder's third block calls it, and only after the tag has been found non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal 101. Its tag must be "layout/img_sticker_label_item_layout_0", which differs from
      // case 100's grid layout only in the word "label".
      case  LAYOUT_IMGSTICKERLABELITEMLAYOUT: {
        if ("layout/img_sticker_label_item_layout_0".equals(tag)) {
          return new ImgStickerLabelItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for img_sticker_label_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYLAYOUT: {
        if ("layout/item_classify_layout_0".equals(tag)) {
          return new ItemClassifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTLAYOUT: {
        if ("layout/item_collect_layout_0".equals(tag)) {
          return new ItemCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTLAYOUT: {
        if ("layout/item_content_layout_0".equals(tag)) {
          return new ItemContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYLAYOUT: {
        if ("layout/item_gallery_layout_0".equals(tag)) {
          return new ItemGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYLISTLAYOUT: {
        if ("layout/item_gallery_list_layout_0".equals(tag)) {
          return new ItemGalleryListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLUTCLASSIFYLAYOUT: {
        if ("layout/item_lut_classify_layout_0".equals(tag)) {
          return new ItemLutClassifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lut_classify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLUTPICTURELAYOUT: {
        if ("layout/item_lut_picture_layout_0".equals(tag)) {
          return new ItemLutPictureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lut_picture_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFILTERLISTITEM: {
        if ("layout/item_my_filter_list_item_0".equals(tag)) {
          return new ItemMyFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWEDITPUZZLE: {
        if ("layout/item_new_edit_puzzle_0".equals(tag)) {
          return new ItemNewEditPuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_edit_puzzle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURELAYOUT: {
        if ("layout/item_picture_layout_0".equals(tag)) {
          return new ItemPictureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWLAYOUT: {
        if ("layout/item_preview_layout_0".equals(tag)) {
          return new ItemPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWPICKER: {
        if ("layout/item_preview_picker_0".equals(tag)) {
          return new ItemPreviewPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROTOCOLLAYOUT: {
        if ("layout/item_protocol_layout_0".equals(tag)) {
          return new ItemProtocolLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_protocol_layout is invalid. Received: " + tag);
      }
      // Internal 115. "layout/item_puzzle_0" must match in full, so a view tagged
      // "layout/item_puzzle_center_0" fails here even though it starts with the same text.
      case  LAYOUT_ITEMPUZZLE: {
        if ("layout/item_puzzle_0".equals(tag)) {
          return new ItemPuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLECENTER: {
        if ("layout/item_puzzle_center_0".equals(tag)) {
          return new ItemPuzzleCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLEGALLERYLAYOUT: {
        if ("layout/item_puzzle_gallery_layout_0".equals(tag)) {
          return new ItemPuzzleGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_gallery_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT: {
        if ("layout/item_puzzle_gallery_list_layout_0".equals(tag)) {
          return new ItemPuzzleGalleryListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_gallery_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLETOP: {
        if ("layout/item_puzzle_top_0".equals(tag)) {
          return new ItemPuzzleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTURECLASSIFYLAYOUT: {
        if ("layout/item_texture_classify_layout_0".equals(tag)) {
          return new ItemTextureClassifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_texture_classify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTUREPICTURELAYOUT: {
        if ("layout/item_texture_picture_layout_0".equals(tag)) {
          return new ItemTexturePictureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_texture_picture_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELAYOUT: {
        if ("layout/item_title_layout_0".equals(tag)) {
          return new ItemTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSMARTLAYOUT: {
        if ("layout/loading_smart_layout_0".equals(tag)) {
          return new LoadingSmartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_smart_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGVIEWLAYOUT: {
        if ("layout/loading_view_layout_0".equals(tag)) {
          return new LoadingViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINDIALOG: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      // Internal 126. long_item_puzzle_center has its own BindingImpl, separate from
      // item_puzzle_center (116), so each of the two layouts has to be inflated with its own tag.
      case  LAYOUT_LONGITEMPUZZLECENTER: {
        if ("layout/long_item_puzzle_center_0".equals(tag)) {
          return new LongItemPuzzleCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for long_item_puzzle_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LUTFRAGMENTLAYOUT: {
        if ("layout/lut_fragment_layout_0".equals(tag)) {
          return new LutFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lut_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MOSAICFRAGMENTLAYOUT: {
        if ("layout/mosaic_fragment_layout_0".equals(tag)) {
          return new MosaicFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mosaic_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCHOICEFRAGMENTLAYOUT: {
        if ("layout/my_choice_fragment_layout_0".equals(tag)) {
          return new MyChoiceFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_choice_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCHOICEITEMLAYOUT: {
        if ("layout/my_choice_item_layout_0".equals(tag)) {
          return new MyChoiceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_choice_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFILTERLISTFRAGMENT: {
        if ("layout/my_filter_list_fragment_0".equals(tag)) {
          return new MyFilterListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_filter_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSTICKERLISTLAYOUT: {
        if ("layout/my_sticker_list_layout_0".equals(tag)) {
          return new MyStickerListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_sticker_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWITEMGALLERYLAYOUT: {
        if ("layout/new_item_gallery_layout_0".equals(tag)) {
          return new NewItemGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_gallery_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTEMPLATEADFRAGMENTLAYOUT: {
        if ("layout/new_template_ad_fragment_layout_0".equals(tag)) {
          return new NewTemplateAdFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_template_ad_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTEXTFRAGMENTLAYOUT: {
        if ("layout/new_text_fragment_layout_0".equals(tag)) {
          return new NewTextFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_text_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENTLAYOUT: {
        if ("layout/person_fragment_layout_0".equals(tag)) {
          return new PersonFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEDIALOG: {
        if ("layout/phone_dialog_0".equals(tag)) {
          return new PhoneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_dialog is invalid. Received: " + tag);
      }
      // Internal 138. pic_ad_4_item_layout becomes PicAd4ItemLayoutBindingImpl, with the digit
      // segment kept as it is.
      case  LAYOUT_PICAD4ITEMLAYOUT: {
        if ("layout/pic_ad_4_item_layout_0".equals(tag)) {
          return new PicAd4ItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_ad_4_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICAD9ITEMLAYOUT: {
        if ("layout/pic_ad_9_item_layout_0".equals(tag)) {
          return new PicAd9ItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_ad_9_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICCATEGORYFRAGMENTLAYOUT: {
        if ("layout/pic_category_fragment_layout_0".equals(tag)) {
          return new PicCategoryFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_category_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICCONTENTITEMLAYOUT: {
        if ("layout/pic_content_item_layout_0".equals(tag)) {
          return new PicContentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_content_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRECIOUSFRAGMENTLAYOUT: {
        if ("layout/precious_fragment_layout_0".equals(tag)) {
          return new PreciousFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for precious_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRECIOUSITEMLAYOUT: {
        if ("layout/precious_item_layout_0".equals(tag)) {
          return new PreciousItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for precious_item_layout is invalid. Received: " + tag);
      }
      // Internal 144. puzzle_gallery_activity is named with "activity" at the end, so it sorts
      // among the p-names, far from the activity_ block.
      case  LAYOUT_PUZZLEGALLERYACTIVITY: {
        if ("layout/puzzle_gallery_activity_0".equals(tag)) {
          return new PuzzleGalleryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for puzzle_gallery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REDPACKITEMVIEW: {
        if ("layout/red_pack_item_view_0".equals(tag)) {
          return new RedPackItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_pack_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REPAIRFRAGMENTLAYOUT: {
        if ("layout/repair_fragment_layout_0".equals(tag)) {
          return new RepairFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repair_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDIALOG: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SKINCONTENTITEMLAYOUT: {
        if ("layout/skin_content_item_layout_0".equals(tag)) {
          return new SkinContentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skin_content_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKINFRAGMENTLAYOUT: {
        if ("layout/skin_fragment_layout_0".equals(tag)) {
          return new SkinFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skin_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTCOLORSDIALOG: {
        if ("layout/smart_colors_dialog_0".equals(tag)) {
          return new SmartColorsDialogBindingImpl(component, view);
        }
        // Internal 150, the last case of this helper. An IllegalArgumentException here names
        // smart_colors_dialog and the tag that was actually found.
        throw new IllegalArgumentException("The tag for smart_colors_dialog is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a case above.
    return null;
  }

  /**
   * Serves the last range, internal numbers 151 to 172, with the same tag check before
   * construction. It has fewer cases than the other helpers because this range holds only 22
   * numbers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal 151. The tag must be "layout/smart_colors_item_layout_0", not the dialog tag of
      // number 150.
      case  LAYOUT_SMARTCOLORSITEMLAYOUT: {
        if ("layout/smart_colors_item_layout_0".equals(tag)) {
          return new SmartColorsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_colors_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTGALLERYDIALOG: {
        if ("layout/smart_gallery_dialog_0".equals(tag)) {
          return new SmartGalleryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_gallery_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTGALLERYFRAGMENTLAYOUT: {
        if ("layout/smart_gallery_fragment_layout_0".equals(tag)) {
          return new SmartGalleryFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_gallery_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTTEMPLATEITEMLAYOUT: {
        if ("layout/smart_template_item_layout_0".equals(tag)) {
          return new SmartTemplateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_template_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALTWOBOTTOMDIALOG: {
        if ("layout/special_two_bottom_dialog_0".equals(tag)) {
          return new SpecialTwoBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_two_bottom_dialog is invalid. Received: " + tag);
      }
      // Internal 157. The class name StyleFramgnetLayoutBindingImpl keeps the file name's
      // spelling, so any rename would have to change the file, the R field, this literal and the
      // class together.
      case  LAYOUT_STYLEFRAMGNETLAYOUT: {
        if ("layout/style_framgnet_layout_0".equals(tag)) {
          return new StyleFramgnetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for style_framgnet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFRAGMENTLAYOUT: {
        if ("layout/template_fragment_layout_0".equals(tag)) {
          return new TemplateFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEITEMLAYOUT: {
        if ("layout/template_item_layout_0".equals(tag)) {
          return new TemplateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSTICKERFRAGMENTLAYOUT: {
        if ("layout/text_sticker_fragment_layout_0".equals(tag)) {
          return new TextStickerFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_sticker_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSTICKERGRIDITEMLAYOUT: {
        if ("layout/text_sticker_grid_item_layout_0".equals(tag)) {
          return new TextStickerGridItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_sticker_grid_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTUREFRAGMENTLAYOUT: {
        if ("layout/texture_fragment_layout_0".equals(tag)) {
          return new TextureFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for texture_fragment_layout is invalid. Received: " + tag);
      }
      // Internal 163. two_bottom_dialog and special_two_bottom_dialog (156) are separate layouts
      // with separate BindingImpl classes and tags.
      case  LAYOUT_TWOBOTTOMDIALOG: {
        if ("layout/two_bottom_dialog_0".equals(tag)) {
          return new TwoBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPEFACEFRAGMENT: {
        if ("layout/type_face_fragment_0".equals(tag)) {
          return new TypeFaceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_face_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPPACKAGEDIALOGITEMLAYOUT: {
        if ("layout/vippackage_dialog_item_layout_0".equals(tag)) {
          return new VippackageDialogItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vippackage_dialog_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPPACKAGEITEMLAYOUT: {
        if ("layout/vippackage_item_layout_0".equals(tag)) {
          return new VippackageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vippackage_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOLCANOTRANSFORMITEMVIEW: {
        if ("layout/volcano_transform_item_view_0".equals(tag)) {
          return new VolcanoTransformItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volcano_transform_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLERCONTENTITEMLAYOUT: {
        if ("layout/waller_content_item_layout_0".equals(tag)) {
          return new WallerContentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waller_content_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLERDETAILITEMLAYOUT: {
        if ("layout/waller_detail_item_layout_0".equals(tag)) {
          return new WallerDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waller_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLERLISTFRAGMENTLAYOUT: {
        if ("layout/waller_list_fragment_layout_0".equals(tag)) {
          return new WallerListFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waller_list_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFIWARMDIALOGDIALOG: {
        if ("layout/wifi_warm_dialog_dialog_0".equals(tag)) {
          return new WifiWarmDialogDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_warm_dialog_dialog is invalid. Received: " + tag);
      }
      // Internal 172, the highest number and the last case in any helper.
      case  LAYOUT_YOUKUFLOWDIALOG: {
        if ("layout/youku_flow_dialog_0".equals(tag)) {
          return new YoukuFlowDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youku_flow_dialog is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a case above.
    return null;
  }

  /**
   * Resolves the layout id through INTERNAL_LAYOUT_ID_LOOKUP and then walks four blocks in turn.
   * Each block guards one range of internal numbers (1–50, 51–100, 101–150, 151–172) and forwards
   * to the helper for that range. Example: R.layout.img_sticker_grid_item_layout reads back 100,
   * finds no case in the first switch, matches in the second, and reaches
   * internalGetViewDataBinding1, which checks the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no LAYOUT_ constant is 0. A 0 here
    // therefore means the id is not one of this module's bound layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id (0) this test and the three identical tests below all fail, so the method
    // ends at its final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a missing tag fails the same way for every
      // layout. The helpers then only have to compare text.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with RuntimeException instead of reaching the helpers.
        // Callers therefore see two different exception types: a missing tag here, and a wrong tag
        // from a helper.
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists exactly the numbers 1 to 50. Any other value leaves it without returning
      // and falls through to the next block.
      switch(localizedLayoutId) {
        // Each case returns the helper's result directly: a binding, an exception from the tag
        // check, or null from a helper switch that lacks the number.
        case  LAYOUT_ACTMAIN:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYABOUT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYANDROIDDATAPERS:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYBAIDUAITEST:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYBATTERYSHOW:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCAMERAFINISH:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCARTOON:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCARTOONDETAILVIP:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCARTOONFINISH:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCARTOONHEAD:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCARTOONHEADEDIT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCARTOONHEADFINISH:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYCLARITY:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYDEALCARTOON:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYEDITOR:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYFASTPICTUREEDIT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYFEATURETOGGLE:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYFEATUREVIP:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYFEEDBACK:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYFEEDBACKHISTORY:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYFINISH:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYGALLERY:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYGALLERYPREVIEW:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYGLOBALLOGIN:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYHOME:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYINTEREST:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Internal 27 is forwarded like its neighbours. What comes back depends on
        // internalGetViewDataBinding0's switch.
        case  LAYOUT_ACTIVITYLOYER:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYMATTER:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYMY:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYMYVIP:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYMYVIPDIALOG:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYNEWFEEDBACK:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYNEWYEARHEADEDIT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPERMISSIONDENIED:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPERSONLAYOUT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPHOTOPRELAYOUT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPICRECOVER:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPICTUREEDIT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPROTOCOL:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPUZZLEEDITLAYOUT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPUZZLEFINISH:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYPUZZLENEWEDIT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYREPAIRDIALOG:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYSETTINGLAYOUT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYSKIN:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYSKINDETAIL:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYSMARTCUTOUT:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYSTUDYVIDEO:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYTEMPLATEDETAIL:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Internal 50 is the last number forwarded to internalGetViewDataBinding0.
        case  LAYOUT_ACTIVITYTEST:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
    }
    // Second block, reached only when the first switch had no case for the number. The value of
    // localizedLayoutId is unchanged, so the same > 0 test passes again for any known layout.
    if(localizedLayoutId > 0) {
      // Reads the tag again and repeats the null check. Because the first block already ran the
      // same check on the same view, the throw below can only fire here if the view's tag changed
      // in between.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routes internal numbers 51 to 100 to internalGetViewDataBinding1. Numbers 101 and up fall
      // through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERINFO:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYVIDEODIALOG:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYVIDEOPLAYER:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYVIPPACKAGENEW:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYVIPPACKAGE:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYVOLCANOTRANSFORM:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYWALLER:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYWALLERDETAIL:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ACTIVITYWEB:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_AUTOBEAUTYLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_BATTERYCONTENTITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_BATTERYFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_BOXFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CAMERAFINISHFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CARTOONFRAGMENTFINISHLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CARTOONHEADFINISHITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CARTOONHEADITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CARTOONSAVEDIALOG:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CARTOONVIPITEMVIEW:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CHOICEITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_CLEANACTIVITYFLASHPAGE:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_COLOURSITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_COLOURSLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGACCESS:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGAUTOAGREEMENT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGCONFIRMATION:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGLOAD:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGLOGIN:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGLOGINAGREEMENT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGPICRESTOREDATA:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGPICRESTOREDATANOREMIND:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGPICRESTORETIMEOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGRESTORED:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DIALOGVIPRETAIN:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_DONEADLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_EXPORTDIALOG:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FACEWARMDIALOG:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FINDFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FINISHFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FRAGSPEECH:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FRAGUSER:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FRAGMENTMYVIEW:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_FRAGMENTNEWYEAR:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_GALLERYACTIONBARLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_GRAFFITIFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_GRAFFITIITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_HEADFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_HOMEFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_IMAGESTICKERFRAGMENTLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Internal 100, the last number forwarded to internalGetViewDataBinding1.
        case  LAYOUT_IMGSTICKERGRIDITEMLAYOUT:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Third block, for numbers 101 to 150. It is reached only when neither earlier switch matched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case here calls internalGetViewDataBinding2. Numbers from 151 on pass through to the
      // fourth block.
      switch(localizedLayoutId) {
        // Internal 101, the first number sent to the third helper.
        case  LAYOUT_IMGSTICKERLABELITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMCLASSIFYLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMCOLLECTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMCONTENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMGALLERYLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMGALLERYLISTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMLUTCLASSIFYLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMLUTPICTURELAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMMYFILTERLISTITEM:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMNEWEDITPUZZLE:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPICTURELAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPREVIEWLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPREVIEWPICKER:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPROTOCOLLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPUZZLE:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPUZZLECENTER:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPUZZLEGALLERYLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMPUZZLETOP:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMTEXTURECLASSIFYLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMTEXTUREPICTURELAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_ITEMTITLELAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_LOADINGSMARTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_LOADINGVIEWLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_LOGINDIALOG:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_LONGITEMPUZZLECENTER:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_LUTFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_MOSAICFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_MYCHOICEFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_MYCHOICEITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_MYFILTERLISTFRAGMENT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_MYSTICKERLISTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_NEWITEMGALLERYLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_NEWTEMPLATEADFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_NEWTEXTFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PERSONFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PHONEDIALOG:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PICAD4ITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PICAD9ITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PICCATEGORYFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PICCONTENTITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PRECIOUSFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PRECIOUSITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_PUZZLEGALLERYACTIVITY:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_REDPACKITEMVIEW:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_REPAIRFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_SHAREDIALOG:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_SKINCONTENTITEMLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  LAYOUT_SKINFRAGMENTLAYOUT:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Internal 150, the last number of the third range.
        case  LAYOUT_SMARTCOLORSDIALOG:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Fourth block, for numbers 151 to 172. It is the last chance for a known number to match.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The 22 cases here complete the coverage. Together the four switches list all 172 values
      // stored in INTERNAL_LAYOUT_ID_LOOKUP.
      switch(localizedLayoutId) {
        case  LAYOUT_SMARTCOLORSITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_SMARTGALLERYDIALOG:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_SMARTGALLERYFRAGMENTLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_SMARTTEMPLATEDIALOG:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_SMARTTEMPLATEITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_SPECIALTWOBOTTOMDIALOG:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_STYLEFRAMGNETLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TEMPLATEFRAGMENTLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TEMPLATEITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TEXTSTICKERFRAGMENTLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TEXTSTICKERGRIDITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TEXTUREFRAGMENTLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TWOBOTTOMDIALOG:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_TYPEFACEFRAGMENT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_VIPPACKAGEDIALOGITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_VIPPACKAGEITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_VOLCANOTRANSFORMITEMVIEW:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_WALLERCONTENTITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_WALLERDETAILITEMLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_WALLERLISTFRAGMENTLAYOUT:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case  LAYOUT_WIFIWARMDIALOGDIALOG:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Internal 172, the highest stored value, forwarded to internalGetViewDataBinding3.
        case  LAYOUT_YOUKUFLOWDIALOG:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup returned 0. Every stored value has a case in one of the four
    // switches, so no known number gets here.
    return null;
  }

  /**
   * Variant for several root views; only views[0]'s tag is examined. A null or empty array returns
   * null at once. For a known layout id the first view must still carry a non-null tag, but the
   * switch has no cases, so every call that passes the tag check also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not listed in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never looked
      // at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is listed for the several-root-views path, so control always
      // leaves this switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Covers both unknown ids and known ids that pass the tag check.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/act_main_0" to R.layout.act_main through
   * InnerLayoutIdLookup.sKeys. Null and unknown tags both return 0, so 0 is the single "not found"
   * answer. Because the map's values are R.layout ids, a found result can be passed to
   * getDataBinder as its layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map, so a null tag never becomes a lookup of HashMap's null key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here loads that nested class, and its static block fills sKeys
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a tag with no entry gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its declared name through InnerBrLookup.sKeys: 39 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for an id outside 0 to 41, and
   * that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Nothing is computed here: the result is exactly what the static table holds for the id, or
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so each caller gets its own copy and new mapper instances.
   * The list is sized 4 to hold exactly the four entries added, so it never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of add calls below. Adding a fifth dependency would only make
    // the ArrayList grow once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the androidx data binding base adapters mapper, from the library that
    // also supplies DataBinderMapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next three entries are mappers from other library packages. They are constructed by
    // their fully qualified names, because each class is also called DataBinderMapperImpl and
    // would clash with this class's own name if imported.
    result.add(new com.seldeno.lib_base.DataBinderMapperImpl());
    result.add(new com.zentetix.framework.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The order of entries is the order of the add calls. This code attaches no other meaning to
    // it.
    return result;
  }

  /**
   * Id-to-name table for binding variables. The ids run from 0 to 41 without gaps, giving 42
   * entries, which matches the initial capacity. The static block fills it once, and
   * convertBrIdToString only reads it.
   */
  public static class InnerBrLookup {
    /**
     * The field is public, static and final, so the reference cannot be replaced, but the
     * SparseArray's contents could still be changed through put by any code that can see it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Key 0 holds "_all". In androidx data binding, BR._all names the id used to signal a change
      // to every property at once.
      sKeys.put(0, "_all");
      // Names are stored exactly as declared, including "cameraFnishViewModel", so a lookup of 1
      // returns that spelling.
      sKeys.put(1, "cameraFnishViewModel");
      sKeys.put(2, "context");
      sKeys.put(3, "data");
      sKeys.put(4, "dealCartoonViewModel");
      sKeys.put(5, "doneAdFragmentViewModel");
      sKeys.put(6, "feedBackViewModel");
      sKeys.put(7, "finishViewModel");
      sKeys.put(8, "galleryFragmentViewModel");
      sKeys.put(9, "galleryListViewModel");
      sKeys.put(10, "galleryPreViewModel");
      sKeys.put(11, "galleryViewModel");
      sKeys.put(12, "height");
      sKeys.put(13, "homeFragmentViewModel");
      sKeys.put(14, "homeViewModel");
      sKeys.put(15, "interestViewModel");
      sKeys.put(16, "itemModel");
      sKeys.put(17, "lutFragmentViewModel");
      sKeys.put(18, "model");
      sKeys.put(19, "myViewModel");
      sKeys.put(20, "myVipViewModel");
      sKeys.put(21, "permissionDeniedViewModel");
      sKeys.put(22, "personViewModel");
      // Id 23 is "photoPreViewModel" and id 24 is "picGateGoryFragmentViewModel". Ids follow
      // case-sensitive alphabetical order of the names.
      sKeys.put(23, "photoPreViewModel");
      sKeys.put(24, "picGateGoryFragmentViewModel");
      // "picViewModel" (25) comes before "pictureEditViewModel" (26) because uppercase 'V' sorts
      // before lowercase 't' in a case-sensitive order.
      sKeys.put(25, "picViewModel");
      sKeys.put(26, "pictureEditViewModel");
      sKeys.put(27, "position");
      sKeys.put(28, "protocolViewModel");
      sKeys.put(29, "puzzleEditViewModel");
      sKeys.put(30, "puzzleGalleryViewModel");
      sKeys.put(31, "settingViewModel");
      sKeys.put(32, "smartCutoutViewModel");
      sKeys.put(33, "smartGalleryFragmentViewModel");
      sKeys.put(34, "templateDetailViewModel");
      sKeys.put(35, "templateFragmentViewModel");
      sKeys.put(36, "testViewModel");
      sKeys.put(37, "textStickerFragmengViewModel");
      sKeys.put(38, "textureFragmentViewModel");
      // The generic "viewModel" takes 39 because 'vie' sorts before "vipPackageModel" (40) and
      // "volcanoTransformVM" (41), which close the table.
      sKeys.put(39, "viewModel");
      sKeys.put(40, "vipPackageModel");
      sKeys.put(41, "volcanoTransformVM");
    }

    /**
     * The private constructor means no instance can be made outside this class. Only the static
     * table is ever used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 172 up to a table of 256 buckets. With the default
     * 0.75 load factor that allows 192 entries, so the 172 puts never cause a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // The values are fully qualified R.layout fields of this package, so they resolve the same
      // way as the unqualified R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/act_main_0", com.elvitec.picture.R.layout.act_main);
      sKeys.put("layout/activity_about_0", com.elvitec.picture.R.layout.activity_about);
      sKeys.put("layout/activity_android_data_pers_0", com.elvitec.picture.R.layout.activity_android_data_pers);
      sKeys.put("layout/activity_baiduai_test_0", com.elvitec.picture.R.layout.activity_baiduai_test);
      sKeys.put("layout/activity_battery_show_0", com.elvitec.picture.R.layout.activity_battery_show);
      sKeys.put("layout/activity_camera_finish_0", com.elvitec.picture.R.layout.activity_camera_finish);
      sKeys.put("layout/activity_cartoon_0", com.elvitec.picture.R.layout.activity_cartoon);
      sKeys.put("layout/activity_cartoon_detail_vip_0", com.elvitec.picture.R.layout.activity_cartoon_detail_vip);
      sKeys.put("layout/activity_cartoon_finish_0", com.elvitec.picture.R.layout.activity_cartoon_finish);
      sKeys.put("layout/activity_cartoon_head_0", com.elvitec.picture.R.layout.activity_cartoon_head);
      sKeys.put("layout/activity_cartoon_head_edit_0", com.elvitec.picture.R.layout.activity_cartoon_head_edit);
      sKeys.put("layout/activity_cartoon_head_finish_0", com.elvitec.picture.R.layout.activity_cartoon_head_finish);
      sKeys.put("layout/activity_clarity_0", com.elvitec.picture.R.layout.activity_clarity);
      sKeys.put("layout/activity_deal_cartoon_0", com.elvitec.picture.R.layout.activity_deal_cartoon);
      sKeys.put("layout/activity_editor_0", com.elvitec.picture.R.layout.activity_editor);
      sKeys.put("layout/activity_fast_picture_edit_0", com.elvitec.picture.R.layout.activity_fast_picture_edit);
      sKeys.put("layout/activity_feature_toggle_0", com.elvitec.picture.R.layout.activity_feature_toggle);
      sKeys.put("layout/activity_feature_vip_0", com.elvitec.picture.R.layout.activity_feature_vip);
      sKeys.put("layout/activity_feed_back_0", com.elvitec.picture.R.layout.activity_feed_back);
      sKeys.put("layout/activity_feedback_history_0", com.elvitec.picture.R.layout.activity_feedback_history);
      sKeys.put("layout/activity_finish_0", com.elvitec.picture.R.layout.activity_finish);
      sKeys.put("layout/activity_gallery_0", com.elvitec.picture.R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_preview_0", com.elvitec.picture.R.layout.activity_gallery_preview);
      sKeys.put("layout/activity_global_login_0", com.elvitec.picture.R.layout.activity_global_login);
      sKeys.put("layout/activity_home_0", com.elvitec.picture.R.layout.activity_home);
      sKeys.put("layout/activity_interest_0", com.elvitec.picture.R.layout.activity_interest);
      // The key "layout/activity_loyer_0" maps to R.layout.activity_loyer. getLayoutId answers for
      // this layout whatever getDataBinder does with the id.
      sKeys.put("layout/activity_loyer_0", com.elvitec.picture.R.layout.activity_loyer);
      sKeys.put("layout/activity_matter_0", com.elvitec.picture.R.layout.activity_matter);
      sKeys.put("layout/activity_my_0", com.elvitec.picture.R.layout.activity_my);
      sKeys.put("layout/activity_myvip_0", com.elvitec.picture.R.layout.activity_myvip);
      sKeys.put("layout/activity_myvipdialog_0", com.elvitec.picture.R.layout.activity_myvipdialog);
      sKeys.put("layout/activity_new_feedback_0", com.elvitec.picture.R.layout.activity_new_feedback);
      sKeys.put("layout/activity_new_year_head_edit_0", com.elvitec.picture.R.layout.activity_new_year_head_edit);
      sKeys.put("layout/activity_permission_denied_0", com.elvitec.picture.R.layout.activity_permission_denied);
      sKeys.put("layout/activity_person_layout_0", com.elvitec.picture.R.layout.activity_person_layout);
      sKeys.put("layout/activity_photopre_layout_0", com.elvitec.picture.R.layout.activity_photopre_layout);
      sKeys.put("layout/activity_picrecover_0", com.elvitec.picture.R.layout.activity_picrecover);
      sKeys.put("layout/activity_picture_edit_0", com.elvitec.picture.R.layout.activity_picture_edit);
      sKeys.put("layout/activity_protocol_0", com.elvitec.picture.R.layout.activity_protocol);
      sKeys.put("layout/activity_puzzle_edit_layout_0", com.elvitec.picture.R.layout.activity_puzzle_edit_layout);
      sKeys.put("layout/activity_puzzle_finish_0", com.elvitec.picture.R.layout.activity_puzzle_finish);
      sKeys.put("layout/activity_puzzle_new_edit_0", com.elvitec.picture.R.layout.activity_puzzle_new_edit);
      sKeys.put("layout/activity_repair_dialog_0", com.elvitec.picture.R.layout.activity_repair_dialog);
      sKeys.put("layout/activity_setting_layout_0", com.elvitec.picture.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_skin_0", com.elvitec.picture.R.layout.activity_skin);
      sKeys.put("layout/activity_skin_detail_0", com.elvitec.picture.R.layout.activity_skin_detail);
      sKeys.put("layout/activity_smart_cutout_0", com.elvitec.picture.R.layout.activity_smart_cutout);
      sKeys.put("layout/activity_study_video_0", com.elvitec.picture.R.layout.activity_study_video);
      sKeys.put("layout/activity_template_detail_0", com.elvitec.picture.R.layout.activity_template_detail);
      sKeys.put("layout/activity_test_0", com.elvitec.picture.R.layout.activity_test);
      // From here on the keys belong to layouts in the second range of getDataBinder. The ranges
      // play no part in this map, which is keyed only by tag text.
      sKeys.put("layout/activity_user_info_0", com.elvitec.picture.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_dialog_0", com.elvitec.picture.R.layout.activity_video_dialog);
      sKeys.put("layout/activity_video_player_0", com.elvitec.picture.R.layout.activity_video_player);
      sKeys.put("layout/activity_vip_package_new_0", com.elvitec.picture.R.layout.activity_vip_package_new);
      sKeys.put("layout/activity_vippackage_0", com.elvitec.picture.R.layout.activity_vippackage);
      sKeys.put("layout/activity_volcano_transform_0", com.elvitec.picture.R.layout.activity_volcano_transform);
      sKeys.put("layout/activity_waller_0", com.elvitec.picture.R.layout.activity_waller);
      sKeys.put("layout/activity_waller_detail_0", com.elvitec.picture.R.layout.activity_waller_detail);
      sKeys.put("layout/activity_web_0", com.elvitec.picture.R.layout.activity_web);
      sKeys.put("layout/auto_beauty_layout_0", com.elvitec.picture.R.layout.auto_beauty_layout);
      sKeys.put("layout/battery_content_item_layout_0", com.elvitec.picture.R.layout.battery_content_item_layout);
      sKeys.put("layout/battery_fragment_layout_0", com.elvitec.picture.R.layout.battery_fragment_layout);
      sKeys.put("layout/box_fragment_layout_0", com.elvitec.picture.R.layout.box_fragment_layout);
      sKeys.put("layout/camera_finish_fragment_layout_0", com.elvitec.picture.R.layout.camera_finish_fragment_layout);
      sKeys.put("layout/cartoon_fragment_finish_layout_0", com.elvitec.picture.R.layout.cartoon_fragment_finish_layout);
      sKeys.put("layout/cartoon_head_finish_item_layout_0", com.elvitec.picture.R.layout.cartoon_head_finish_item_layout);
      sKeys.put("layout/cartoon_head_item_layout_0", com.elvitec.picture.R.layout.cartoon_head_item_layout);
      sKeys.put("layout/cartoon_save_dialog_0", com.elvitec.picture.R.layout.cartoon_save_dialog);
      sKeys.put("layout/cartoon_vip_item_view_0", com.elvitec.picture.R.layout.cartoon_vip_item_view);
      sKeys.put("layout/choice_item_layout_0", com.elvitec.picture.R.layout.choice_item_layout);
      sKeys.put("layout/clean_activity_flashpage_0", com.elvitec.picture.R.layout.clean_activity_flashpage);
      sKeys.put("layout/colours_item_layout_0", com.elvitec.picture.R.layout.colours_item_layout);
      sKeys.put("layout/colours_layout_0", com.elvitec.picture.R.layout.colours_layout);
      sKeys.put("layout/dialog_access_0", com.elvitec.picture.R.layout.dialog_access);
      sKeys.put("layout/dialog_auto_agreement_0", com.elvitec.picture.R.layout.dialog_auto_agreement);
      sKeys.put("layout/dialog_confirmation_0", com.elvitec.picture.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_load_0", com.elvitec.picture.R.layout.dialog_load);
      sKeys.put("layout/dialog_login_0", com.elvitec.picture.R.layout.dialog_login);
      sKeys.put("layout/dialog_login_agreement_0", com.elvitec.picture.R.layout.dialog_login_agreement);
      sKeys.put("layout/dialog_pic_restore_data_0", com.elvitec.picture.R.layout.dialog_pic_restore_data);
      sKeys.put("layout/dialog_pic_restore_data_noremind_0", com.elvitec.picture.R.layout.dialog_pic_restore_data_noremind);
      sKeys.put("layout/dialog_pic_restore_time_out_0", com.elvitec.picture.R.layout.dialog_pic_restore_time_out);
      sKeys.put("layout/dialog_restored_0", com.elvitec.picture.R.layout.dialog_restored);
      sKeys.put("layout/dialog_vip_retain_0", com.elvitec.picture.R.layout.dialog_vip_retain);
      sKeys.put("layout/done_ad_layout_0", com.elvitec.picture.R.layout.done_ad_layout);
      sKeys.put("layout/export_dialog_0", com.elvitec.picture.R.layout.export_dialog);
      sKeys.put("layout/face_warm_dialog_0", com.elvitec.picture.R.layout.face_warm_dialog);
      sKeys.put("layout/find_fragment_layout_0", com.elvitec.picture.R.layout.find_fragment_layout);
      sKeys.put("layout/finish_fragment_layout_0", com.elvitec.picture.R.layout.finish_fragment_layout);
      sKeys.put("layout/frag_speech_0", com.elvitec.picture.R.layout.frag_speech);
      sKeys.put("layout/frag_user_0", com.elvitec.picture.R.layout.frag_user);
      sKeys.put("layout/fragment_my_view_0", com.elvitec.picture.R.layout.fragment_my_view);
      sKeys.put("layout/fragment_new_year_0", com.elvitec.picture.R.layout.fragment_new_year);
      sKeys.put("layout/gallery_action_bar_layout_0", com.elvitec.picture.R.layout.gallery_action_bar_layout);
      sKeys.put("layout/graffiti_fragment_layout_0", com.elvitec.picture.R.layout.graffiti_fragment_layout);
      sKeys.put("layout/graffiti_item_layout_0", com.elvitec.picture.R.layout.graffiti_item_layout);
      sKeys.put("layout/head_fragment_layout_0", com.elvitec.picture.R.layout.head_fragment_layout);
      sKeys.put("layout/home_fragment_layout_0", com.elvitec.picture.R.layout.home_fragment_layout);
      sKeys.put("layout/image_sticker_fragment_layout_0", com.elvitec.picture.R.layout.image_sticker_fragment_layout);
      sKeys.put("layout/img_sticker_grid_item_layout_0", com.elvitec.picture.R.layout.img_sticker_grid_item_layout);
      sKeys.put("layout/img_sticker_label_item_layout_0", com.elvitec.picture.R.layout.img_sticker_label_item_layout);
      sKeys.put("layout/item_classify_layout_0", com.elvitec.picture.R.layout.item_classify_layout);
      sKeys.put("layout/item_collect_layout_0", com.elvitec.picture.R.layout.item_collect_layout);
      sKeys.put("layout/item_content_layout_0", com.elvitec.picture.R.layout.item_content_layout);
      sKeys.put("layout/item_gallery_layout_0", com.elvitec.picture.R.layout.item_gallery_layout);
      sKeys.put("layout/item_gallery_list_layout_0", com.elvitec.picture.R.layout.item_gallery_list_layout);
      sKeys.put("layout/item_lut_classify_layout_0", com.elvitec.picture.R.layout.item_lut_classify_layout);
      sKeys.put("layout/item_lut_picture_layout_0", com.elvitec.picture.R.layout.item_lut_picture_layout);
      sKeys.put("layout/item_my_filter_list_item_0", com.elvitec.picture.R.layout.item_my_filter_list_item);
      sKeys.put("layout/item_new_edit_puzzle_0", com.elvitec.picture.R.layout.item_new_edit_puzzle);
      sKeys.put("layout/item_picture_layout_0", com.elvitec.picture.R.layout.item_picture_layout);
      sKeys.put("layout/item_preview_layout_0", com.elvitec.picture.R.layout.item_preview_layout);
      sKeys.put("layout/item_preview_picker_0", com.elvitec.picture.R.layout.item_preview_picker);
      sKeys.put("layout/item_protocol_layout_0", com.elvitec.picture.R.layout.item_protocol_layout);
      sKeys.put("layout/item_puzzle_0", com.elvitec.picture.R.layout.item_puzzle);
      sKeys.put("layout/item_puzzle_center_0", com.elvitec.picture.R.layout.item_puzzle_center);
      sKeys.put("layout/item_puzzle_gallery_layout_0", com.elvitec.picture.R.layout.item_puzzle_gallery_layout);
      sKeys.put("layout/item_puzzle_gallery_list_layout_0", com.elvitec.picture.R.layout.item_puzzle_gallery_list_layout);
      sKeys.put("layout/item_puzzle_top_0", com.elvitec.picture.R.layout.item_puzzle_top);
      sKeys.put("layout/item_texture_classify_layout_0", com.elvitec.picture.R.layout.item_texture_classify_layout);
      sKeys.put("layout/item_texture_picture_layout_0", com.elvitec.picture.R.layout.item_texture_picture_layout);
      sKeys.put("layout/item_title_layout_0", com.elvitec.picture.R.layout.item_title_layout);
      sKeys.put("layout/loading_smart_layout_0", com.elvitec.picture.R.layout.loading_smart_layout);
      sKeys.put("layout/loading_view_layout_0", com.elvitec.picture.R.layout.loading_view_layout);
      sKeys.put("layout/login_dialog_0", com.elvitec.picture.R.layout.login_dialog);
      sKeys.put("layout/long_item_puzzle_center_0", com.elvitec.picture.R.layout.long_item_puzzle_center);
      sKeys.put("layout/lut_fragment_layout_0", com.elvitec.picture.R.layout.lut_fragment_layout);
      sKeys.put("layout/mosaic_fragment_layout_0", com.elvitec.picture.R.layout.mosaic_fragment_layout);
      sKeys.put("layout/my_choice_fragment_layout_0", com.elvitec.picture.R.layout.my_choice_fragment_layout);
      sKeys.put("layout/my_choice_item_layout_0", com.elvitec.picture.R.layout.my_choice_item_layout);
      sKeys.put("layout/my_filter_list_fragment_0", com.elvitec.picture.R.layout.my_filter_list_fragment);
      sKeys.put("layout/my_sticker_list_layout_0", com.elvitec.picture.R.layout.my_sticker_list_layout);
      sKeys.put("layout/new_item_gallery_layout_0", com.elvitec.picture.R.layout.new_item_gallery_layout);
      sKeys.put("layout/new_template_ad_fragment_layout_0", com.elvitec.picture.R.layout.new_template_ad_fragment_layout);
      sKeys.put("layout/new_text_fragment_layout_0", com.elvitec.picture.R.layout.new_text_fragment_layout);
      sKeys.put("layout/person_fragment_layout_0", com.elvitec.picture.R.layout.person_fragment_layout);
      sKeys.put("layout/phone_dialog_0", com.elvitec.picture.R.layout.phone_dialog);
      sKeys.put("layout/pic_ad_4_item_layout_0", com.elvitec.picture.R.layout.pic_ad_4_item_layout);
      sKeys.put("layout/pic_ad_9_item_layout_0", com.elvitec.picture.R.layout.pic_ad_9_item_layout);
      sKeys.put("layout/pic_category_fragment_layout_0", com.elvitec.picture.R.layout.pic_category_fragment_layout);
      sKeys.put("layout/pic_content_item_layout_0", com.elvitec.picture.R.layout.pic_content_item_layout);
      sKeys.put("layout/precious_fragment_layout_0", com.elvitec.picture.R.layout.precious_fragment_layout);
      sKeys.put("layout/precious_item_layout_0", com.elvitec.picture.R.layout.precious_item_layout);
      sKeys.put("layout/puzzle_gallery_activity_0", com.elvitec.picture.R.layout.puzzle_gallery_activity);
      sKeys.put("layout/red_pack_item_view_0", com.elvitec.picture.R.layout.red_pack_item_view);
      sKeys.put("layout/repair_fragment_layout_0", com.elvitec.picture.R.layout.repair_fragment_layout);
      sKeys.put("layout/share_dialog_0", com.elvitec.picture.R.layout.share_dialog);
      sKeys.put("layout/skin_content_item_layout_0", com.elvitec.picture.R.layout.skin_content_item_layout);
      sKeys.put("layout/skin_fragment_layout_0", com.elvitec.picture.R.layout.skin_fragment_layout);
      sKeys.put("layout/smart_colors_dialog_0", com.elvitec.picture.R.layout.smart_colors_dialog);
      sKeys.put("layout/smart_colors_item_layout_0", com.elvitec.picture.R.layout.smart_colors_item_layout);
      sKeys.put("layout/smart_gallery_dialog_0", com.elvitec.picture.R.layout.smart_gallery_dialog);
      sKeys.put("layout/smart_gallery_fragment_layout_0", com.elvitec.picture.R.layout.smart_gallery_fragment_layout);
      // The key "layout/smart_template_dialog_0" gives R.layout.smart_template_dialog. Its entry
      // in INTERNAL_LAYOUT_ID_LOOKUP has value 154.
      sKeys.put("layout/smart_template_dialog_0", com.elvitec.picture.R.layout.smart_template_dialog);
      sKeys.put("layout/smart_template_item_layout_0", com.elvitec.picture.R.layout.smart_template_item_layout);
      sKeys.put("layout/special_two_bottom_dialog_0", com.elvitec.picture.R.layout.special_two_bottom_dialog);
      sKeys.put("layout/style_framgnet_layout_0", com.elvitec.picture.R.layout.style_framgnet_layout);
      sKeys.put("layout/template_fragment_layout_0", com.elvitec.picture.R.layout.template_fragment_layout);
      sKeys.put("layout/template_item_layout_0", com.elvitec.picture.R.layout.template_item_layout);
      sKeys.put("layout/text_sticker_fragment_layout_0", com.elvitec.picture.R.layout.text_sticker_fragment_layout);
      sKeys.put("layout/text_sticker_grid_item_layout_0", com.elvitec.picture.R.layout.text_sticker_grid_item_layout);
      sKeys.put("layout/texture_fragment_layout_0", com.elvitec.picture.R.layout.texture_fragment_layout);
      sKeys.put("layout/two_bottom_dialog_0", com.elvitec.picture.R.layout.two_bottom_dialog);
      sKeys.put("layout/type_face_fragment_0", com.elvitec.picture.R.layout.type_face_fragment);
      sKeys.put("layout/vippackage_dialog_item_layout_0", com.elvitec.picture.R.layout.vippackage_dialog_item_layout);
      sKeys.put("layout/vippackage_item_layout_0", com.elvitec.picture.R.layout.vippackage_item_layout);
      sKeys.put("layout/volcano_transform_item_view_0", com.elvitec.picture.R.layout.volcano_transform_item_view);
      sKeys.put("layout/waller_content_item_layout_0", com.elvitec.picture.R.layout.waller_content_item_layout);
      sKeys.put("layout/waller_detail_item_layout_0", com.elvitec.picture.R.layout.waller_detail_item_layout);
      sKeys.put("layout/waller_list_fragment_layout_0", com.elvitec.picture.R.layout.waller_list_fragment_layout);
      sKeys.put("layout/wifi_warm_dialog_dialog_0", com.elvitec.picture.R.layout.wifi_warm_dialog_dialog);
      // The last of 172 puts, matching the 172 entries of INTERNAL_LAYOUT_ID_LOOKUP one for one by
      // file name.
      sKeys.put("layout/youku_flow_dialog_0", com.elvitec.picture.R.layout.youku_flow_dialog);
    }

    /**
     * The private constructor leaves only the static sKeys to use, and it is reached through the
     * class name as in getLayoutId.
     */
    private InnerLayoutIdLookup() {}
  }
}
