/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * the app's layouts. A layout id is first translated to a dense internal id from 1 to 161. The
 * root view's tag is then checked against the one string accepted for that layout, and the chosen
 * binding class is constructed. getDataBinder picks one of three switch methods from (internalId -
 * 1) / 50, so the numbering of the LAYOUT_ constants and the method that holds each case must
 * change together. Two nested tables answer the reverse questions, tag string to layout id and BR
 * id to property name. collectDependencies hands back three further mappers from other packages.
 */
package com.caltetra.cytetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityOnboardingBinding;
import app.binding.ActivityStatsTableBinding;
import app.binding.NotificationSettingsBinding;
import app.binding.DialogFragmentGameListFilterBinding;
import app.binding.DialogFragmentSingleGameNotificationsBinding;
import app.binding.StatsFilterBinding;
import app.binding.ArticleListBinding;
import app.binding.ShotReportBindingImpl;
import app.binding.RecyclerListBinding;
import app.binding.FragmentGameDetailsBinding;
import app.binding.FragmentGameDetailsComparisonBindingImpl;
import app.binding.RecyclerItemBinding;
import app.binding.LineupLayoutBindingImpl;
import app.binding.LanlaLixBinding;
import app.binding.FragmentGameDetailsStatsBindingImpl;
import app.binding.FragmentGamesListBinding;
import app.binding.FragmentHomeFeedBinding;
import app.binding.HomeFragmentBindingImpl;
import app.binding.HomeFeedsBindingImpl;
import app.binding.FragmentLoginMainBinding;
import app.binding.LoginRequestSmsBindingImpl;
import app.binding.LoginVerifySmsCodeBindingImpl;
import app.binding.FragmentMainBinding;
import app.binding.FragmentMenuBinding;
import app.binding.FragmentNotificationChannelsBinding;
import app.binding.FragmentNotificationSettingsBinding;
import app.binding.CouponDialogBinding;
import app.binding.FragmentOnBoardingInfoScreenBinding;
import app.binding.FragmentOnBoardingLocationBinding;
import app.binding.FragmentOnBoardingWelcomeScreenBinding;
import app.binding.FragmentPaymentCardDetailsBinding;
import app.binding.FragmentPaymentErrorBinding;
import app.binding.FragmentPaymentMainBinding;
import app.binding.FragmentPaymentReceiptBinding;
import app.binding.FragmentPlayerBinding;
import app.binding.FragmentPlayoffsBinding;
import app.binding.FragmentPlayoffsPhaseBinding;
import app.binding.FragmentProductDetailsBinding;
import app.binding.FragmentProductsAvailableBinding;
import app.binding.ProductsBinding;
import app.binding.FragmentProductsReceiptsBinding;
import app.binding.FragmentReceiptDetailsBinding;
import app.binding.FragmentRoadBlockAdBinding;
import app.binding.FragmentWelvoTixBinding;
import app.binding.FragmentSeasonGamesBinding;
import app.binding.FragmentStandingsBinding;
import app.binding.FragmentStatHighlightsBinding;
import app.binding.FragmentStatsMainBinding;
import app.binding.FragmentStatsTableBinding;
import app.binding.FragmentTeamBinding;
import app.binding.FragmentTeamsBinding;
import app.binding.FragmentVideoPlayerBinding;
import app.binding.WebViewBindingImpl;
import app.binding.HolderArticleBodyImageBinding;
import app.binding.PeriodTextBinding;
import app.binding.HolderArticleIngressBinding;
import app.binding.HolderArticleMainImageBinding;
import app.binding.HolderArticleParagraphBinding;
import app.binding.HolderArticleTitleBinding;
import app.binding.HolderArticleWebViewBinding;
import app.binding.HolderBannerAdBinding;
import app.binding.HolderBeforeGameStatsTopPlayerBinding;
import app.binding.HolderCarboxAdBinding;
import app.binding.HolderDateBinding;
import app.binding.HeaderTextBinding;
import app.binding.ErrorBinding;
import app.binding.HolderFavoriteTeamBinding;
import app.binding.ScorerTextBinding;
import app.binding.HolderFavoriteTeamsTitleBinding;
import app.binding.HolderFinalsImgBinding;
import app.binding.HolderGameBinding;
import app.binding.WatchSummaryBinding;
import app.binding.HolderGameStatsAwardWinnerBinding;
import app.binding.HolderGameStatsGoalieBinding;
import app.binding.HolderGameStatsGoalieHeaderBinding;
import app.binding.HolderGameStatsPeriodFilterBinding;
import app.binding.HolderGameStatsPlayerBinding;
import app.binding.StatsPanelBinding;
import app.binding.SingleSelectBinding;
import app.binding.HolderGameStatsTeamComparisonRowBinding;
import app.binding.PlayerCardBinding;
import app.binding.HolderGameSummaryBinding;
import app.binding.HolderHomeLargeImageItemBinding;
import app.binding.HolderHomeTweetItemBinding;
import app.binding.InfoTextBinding;
import app.binding.HolderMenuItemBinding;
import app.binding.HolderMenuLoginBinding;
import app.binding.HolderMenuSubtitleBinding;
import app.binding.HolderMenuVersionNumberBinding;
import app.binding.HolderNotificationChannelSettingsBinding;
import app.binding.TitleBinding;
import app.binding.HolderPeriodsBinding;
import app.binding.HolderPlayerDetailsDataRowBinding;
import app.binding.MatchDetailBinding;
import app.binding.HolderPlayerDetailsInfoBinding;
import app.binding.HolderPlayerDetailsNameBinding;
import app.binding.HolderPlayerDetailsRowHeaderBinding;
import app.binding.StandingsHeaderBinding;
import app.binding.HolderPlayerDetailsSpaceBinding;
import app.binding.HolderPlayerDetailsStatsBinding;
import app.binding.HolderPlayerDetailsStatsGoalieBinding;
import app.binding.HolderPlayerDetailsTitleBinding;
import app.binding.HolderPlayoffPairBinding;
import app.binding.GameScoreBinding;
import app.binding.HolderProductBinding;
import app.binding.HolderPurchasedEmptyBinding;
import app.binding.LoginPromptBinding;
import app.binding.HolderPurchasedReceiptBinding;
import app.binding.HolderQualificationLineBinding;
import app.binding.TicketDetailBinding;
import app.binding.TicketBinding;
import app.binding.HolderShotDetailsBinding;
import app.binding.HolderShotItemBinding;
import app.binding.HolderLanlalixPeriodStatsBinding;
import app.binding.HolderStandingsHeaderBinding;
import app.binding.HolderStatsTableHeaderSpaceBinding;
import app.binding.PlayerStatsBinding;
import app.binding.HolderTeamBinding;
import app.binding.HolderTeamFilterItemBinding;
import app.binding.TeamCardBinding;
import app.binding.HolderTeamPlayerRoleBinding;
import app.binding.TeamHeaderBinding;
import app.binding.GoalEventBinding;
import app.binding.ItemDetailBinding;
import app.binding.HolderTimelineEventGoalkeeperBinding;
import app.binding.EndAlignedTextBinding;
import app.binding.TimelineEventBinding;
import app.binding.HolderTimelineEventGoalkeeperChangesTextLeftBinding;
import app.binding.HolderTimelineEventGoalkeeperchangesTextRightBinding;
import app.binding.HolderTimelineEventNoGoalBinding;
import app.binding.HolderTimelineEventNoGoalTextsBinding;
import app.binding.HolderTimelineEventPenaltyBinding;
import app.binding.InfoRowBinding;
import app.binding.HolderTimelineGameNotStartedBinding;
import app.binding.HolderTimelineMilestoneBinding;
import app.binding.NoEventsTimelineBinding;
import app.binding.TimelineBinding;
import app.binding.WinningShotBindingImpl;
import app.binding.GameViewBinding;
import app.binding.TextItemBinding;
import app.binding.ShotDetailsBinding;
import app.binding.ShotMapSummaryItemBinding;
import app.binding.LanlalixHeaderBinding;
import app.binding.ViewErrorBinding;
import app.binding.ViewFilterBinding;
import app.binding.FilterBarBinding;
import app.binding.ViewGameBinding;
import app.binding.GameDetailsBinding;
import app.binding.StatsRowBinding;
import app.binding.ItemInfoBinding;
import app.binding.SecondGoalieBindingImpl;
import app.binding.PlayerItemBinding;
import app.binding.MatchHeaderBinding;
import app.binding.ViewLineupRefereeBinding;
import app.binding.ViewProductBinding;
import app.binding.ReceiptSummaryBinding;
import app.binding.ViewStatHighlightPlayer2Binding;
import app.binding.ViewStatHighlightTeamBinding;
import app.binding.ScoreboardBinding;
import app.binding.ViewTeamFilterBinding;

/**
 * Extends the data binding library's DataBinderMapper. Every table is static and filled during
 * class initialization, and the class has no instance fields, so all instances answer alike.
 * Editing a layout's entry means touching four places that must agree: its constant, its put in
 * the static block, its switch case with tag string and binding class, and its tag key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout it does not handle. The ids must stay unique and contiguous,
   * because each one's block of 50 decides which switch method is asked.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Id 2 falls in block (2 - 1) / 50 = 0, so its case must stay in internalGetViewDataBinding0
   * with every other id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  /**
   * The ACTIVITY constants come first only because of this numbering. Their kind plays no part in
   * dispatch; only the numeric value does.
   */
  private static final int LAYOUT_ACTIVITYSTATSTABLE = 3;

  /**
   * The case for id 4 constructs NotificationSettingsBinding. For every id, the switch alone fixes
   * which binding class is built, so renaming this constant changes nothing at run time.
   */
  private static final int LAYOUT_DIALOGFRAGMENTALLNOTIFICATIONS = 4;

  private static final int LAYOUT_DIALOGFRAGMENTGAMELISTFILTER = 5;

  private static final int LAYOUT_DIALOGFRAGMENTSINGLEGAMENOTIFICATIONS = 6;

  private static final int LAYOUT_DIALOGFRAGMENTSTATSFILTER = 7;

  private static final int LAYOUT_FRAGMENTARTICLE = 8;

  /**
   * Id 9 is built as ShotReportBindingImpl in its case. Code that casts the returned binding must
   * use that type, not one inferred from this constant's name.
   */
  private static final int LAYOUT_FRAGMENTBORROWSEASONCARD = 9;

  private static final int LAYOUT_FRAGMENTFAVORITETEAMSELECTION = 10;

  private static final int LAYOUT_FRAGMENTGAMEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSCOMPARISON = 12;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSEVENTS = 13;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSLINEUP = 14;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSSHOTMAP = 15;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSSTATS = 16;

  /**
   * Id 17, block (17 - 1) / 50 = 0. Like every id up to 50, its case is looked up in the first
   * switch method.
   */
  private static final int LAYOUT_FRAGMENTGAMESLIST = 17;

  private static final int LAYOUT_FRAGMENTHOMEFEED = 18;

  private static final int LAYOUT_FRAGMENTHOMELIIGA = 19;

  /**
   * Id 19 is the key for the fragment home layout registered in the static block, although the
   * constant's name and the layout's resource name differ. Lookups use the value, never the name.
   */
  private static final int LAYOUT_FRAGMENTHOMETEAM = 20;

  private static final int LAYOUT_FRAGMENTLOGINMAIN = 21;

  private static final int LAYOUT_FRAGMENTLOGINREQUESTSMS = 22;

  private static final int LAYOUT_FRAGMENTLOGINVERIFYSMSCODE = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  /**
   * Id 25. Any new layout inserted before this point would shift every later id by one and could
   * push id 50 across the block boundary.
   */
  private static final int LAYOUT_FRAGMENTMENU = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCHANNELS = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTOBTAINCOUPON = 28;

  private static final int LAYOUT_FRAGMENTONBOARDINGINFOSCREEN = 29;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOCATION = 30;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOMESCREEN = 31;

  private static final int LAYOUT_FRAGMENTPAYMENTCARDDETAILS = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTERROR = 33;

  private static final int LAYOUT_FRAGMENTPAYMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTPAYMENTRECEIPT = 35;

  /**
   * Id 36, still block 0: (36 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTPLAYER = 36;

  private static final int LAYOUT_FRAGMENTPLAYOFFS = 37;

  private static final int LAYOUT_FRAGMENTPLAYOFFSPHASE = 38;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 39;

  private static final int LAYOUT_FRAGMENTPRODUCTSAVAILABLE = 40;

  private static final int LAYOUT_FRAGMENTPRODUCTSMAIN = 41;

  private static final int LAYOUT_FRAGMENTPRODUCTSRECEIPTS = 42;

  private static final int LAYOUT_FRAGMENTRECEIPTDETAILS = 43;

  private static final int LAYOUT_FRAGMENTROADBLOCKAD = 44;

  /**
   * Id 45. Its case builds FragmentWelvoTixBinding for the season card fragment layout.
   */
  private static final int LAYOUT_FRAGMENTSEASONCARD = 45;

  private static final int LAYOUT_FRAGMENTSEASONGAMES = 46;

  private static final int LAYOUT_FRAGMENTSTANDINGS = 47;

  private static final int LAYOUT_FRAGMENTSTATHIGHLIGHTS = 48;

  private static final int LAYOUT_FRAGMENTSTATSMAIN = 49;

  /**
   * Id 50 is the last id of block 0, because (50 - 1) / 50 = 0. Adding a layout anywhere from 1 to
   * 50 would renumber this one to 51 and force its case to move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSTATSTABLE = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1. internalGetViewDataBinding1 serves ids 51 to
   * 150, which spans two blocks.
   */
  private static final int LAYOUT_FRAGMENTTEAM = 51;

  private static final int LAYOUT_FRAGMENTTEAMS = 52;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 53;

  /**
   * Id 54. This is one of the non-holder layouts that still land in the second switch method,
   * because block membership ignores the layout kind.
   */
  private static final int LAYOUT_FRAGMENTWEBSTORE = 54;

  /**
   * The holder layouts take ids 55 to 139, all inside the 51 to 150 range, so every holder case
   * sits in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOLDERARTICLEBODYIMAGE = 55;

  private static final int LAYOUT_HOLDERARTICLEDATE = 56;

  private static final int LAYOUT_HOLDERARTICLEINGRESS = 57;

  private static final int LAYOUT_HOLDERARTICLEMAINIMAGE = 58;

  private static final int LAYOUT_HOLDERARTICLEPARAGRAPH = 59;

  private static final int LAYOUT_HOLDERARTICLETITLE = 60;

  private static final int LAYOUT_HOLDERARTICLEWEBVIEW = 61;

  private static final int LAYOUT_HOLDERBANNERAD = 62;

  private static final int LAYOUT_HOLDERBEFOREGAMESTATSTOPPLAYER = 63;

  private static final int LAYOUT_HOLDERCARBOXAD = 64;

  private static final int LAYOUT_HOLDERDATE = 65;

  /**
   * Id 66. Its case builds HeaderTextBinding. The exception message there names holder_empty, so a
   * tag failure can be traced to the layout even though the class name differs.
   */
  private static final int LAYOUT_HOLDEREMPTY = 66;

  private static final int LAYOUT_HOLDERERROR = 67;

  private static final int LAYOUT_HOLDERFAVORITETEAM = 68;

  private static final int LAYOUT_HOLDERFAVORITETEAMSDESCRIPTION = 69;

  private static final int LAYOUT_HOLDERFAVORITETEAMSTITLE = 70;

  private static final int LAYOUT_HOLDERFINALSIMG = 71;

  private static final int LAYOUT_HOLDERGAME = 72;

  private static final int LAYOUT_HOLDERGAMEDEFAULTGAMESUMMARY = 73;

  private static final int LAYOUT_HOLDERGAMESTATSAWARDWINNER = 74;

  private static final int LAYOUT_HOLDERGAMESTATSGOALIE = 75;

  private static final int LAYOUT_HOLDERGAMESTATSGOALIEHEADER = 76;

  private static final int LAYOUT_HOLDERGAMESTATSPERIODFILTER = 77;

  private static final int LAYOUT_HOLDERGAMESTATSPLAYER = 78;

  private static final int LAYOUT_HOLDERGAMESTATSPLAYERHEADER = 79;

  /**
   * Id 80, block (80 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HOLDERGAMESTATSSELECTOR = 80;

  private static final int LAYOUT_HOLDERGAMESTATSTEAMCOMPARISONROW = 81;

  private static final int LAYOUT_HOLDERGAMESTATSTITLE = 82;

  private static final int LAYOUT_HOLDERGAMESUMMARY = 83;

  private static final int LAYOUT_HOLDERHOMELARGEIMAGEITEM = 84;

  private static final int LAYOUT_HOLDERHOMETWEETITEM = 85;

  private static final int LAYOUT_HOLDERMENUHEADER = 86;

  private static final int LAYOUT_HOLDERMENUITEM = 87;

  private static final int LAYOUT_HOLDERMENULOGIN = 88;

  private static final int LAYOUT_HOLDERMENUSUBTITLE = 89;

  /**
   * Id 90. Ids 86 to 90 are the menu holder layouts, each with its own case and tag string.
   */
  private static final int LAYOUT_HOLDERMENUVERSIONNUMBER = 90;

  private static final int LAYOUT_HOLDERNOTIFICATIONCHANNELSETTINGS = 91;

  private static final int LAYOUT_HOLDERPERIODTITLE = 92;

  private static final int LAYOUT_HOLDERPERIODS = 93;

  private static final int LAYOUT_HOLDERPLAYERDETAILSDATAROW = 94;

  private static final int LAYOUT_HOLDERPLAYERDETAILSDATAROWGOALIE = 95;

  private static final int LAYOUT_HOLDERPLAYERDETAILSINFO = 96;

  private static final int LAYOUT_HOLDERPLAYERDETAILSNAME = 97;

  private static final int LAYOUT_HOLDERPLAYERDETAILSROWHEADER = 98;

  private static final int LAYOUT_HOLDERPLAYERDETAILSROWHEADERGOALIE = 99;

  /**
   * Id 100 tops block 1 and id 101 starts block 2. getDataBinder routes both blocks to the same
   * method, so this boundary changes nothing at present.
   */
  private static final int LAYOUT_HOLDERPLAYERDETAILSSPACE = 100;

  /**
   * Id 101: (101 - 1) / 50 = 2. Case 2 in getDataBinder shares its branch with case 1.
   */
  private static final int LAYOUT_HOLDERPLAYERDETAILSSTATS = 101;

  private static final int LAYOUT_HOLDERPLAYERDETAILSSTATSGOALIE = 102;

  private static final int LAYOUT_HOLDERPLAYERDETAILSTITLE = 103;

  private static final int LAYOUT_HOLDERPLAYOFFPAIR = 104;

  private static final int LAYOUT_HOLDERPLAYOFFPAIRUNKNOWN = 105;

  private static final int LAYOUT_HOLDERPRODUCT = 106;

  private static final int LAYOUT_HOLDERPURCHASEDEMPTY = 107;

  private static final int LAYOUT_HOLDERPURCHASEDLOGINNEEDED = 108;

  private static final int LAYOUT_HOLDERPURCHASEDRECEIPT = 109;

  private static final int LAYOUT_HOLDERQUALIFICATIONLINE = 110;

  private static final int LAYOUT_HOLDERSEASONCARD = 111;

  private static final int LAYOUT_HOLDERSEASONCARDQRCODE = 112;

  private static final int LAYOUT_HOLDERSHOTDETAILS = 113;

  private static final int LAYOUT_HOLDERSHOTITEM = 114;

  /**
   * The layout registered under this constant is holder_lanlalix_period_stats. The tag check in
   * its case uses that layout's name, so the two strings and the put must be edited together.
   */
  private static final int LAYOUT_HOLDERSHOTMAPPERIODSTATS = 115;

  private static final int LAYOUT_HOLDERSTANDINGSHEADER = 116;

  private static final int LAYOUT_HOLDERSTATSTABLEHEADERSPACE = 117;

  private static final int LAYOUT_HOLDERSTATSTABLEROW = 118;

  private static final int LAYOUT_HOLDERTEAM = 119;

  private static final int LAYOUT_HOLDERTEAMFILTERITEM = 120;

  private static final int LAYOUT_HOLDERTEAMPLAYER = 121;

  private static final int LAYOUT_HOLDERTEAMPLAYERROLE = 122;

  private static final int LAYOUT_HOLDERTEAMSTANDING = 123;

  /**
   * Ids 124 to 139 are the timeline holder layouts, all routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOLDERTIMELINEEVENTGOAL = 124;

  private static final int LAYOUT_HOLDERTIMELINEEVENTGOALTEXTS = 125;

  private static final int LAYOUT_HOLDERTIMELINEEVENTGOALKEEPER = 126;

  private static final int LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERTEXTS = 127;

  private static final int LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGES = 128;

  private static final int LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGESTEXTLEFT = 129;

  private static final int LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGESTEXTRIGHT = 130;

  private static final int LAYOUT_HOLDERTIMELINEEVENTNOGOAL = 131;

  private static final int LAYOUT_HOLDERTIMELINEEVENTNOGOALTEXTS = 132;

  private static final int LAYOUT_HOLDERTIMELINEEVENTPENALTY = 133;

  private static final int LAYOUT_HOLDERTIMELINEEVENTPENALTYTEXTS = 134;

  private static final int LAYOUT_HOLDERTIMELINEGAMENOTSTARTED = 135;

  private static final int LAYOUT_HOLDERTIMELINEMILESTONE = 136;

  private static final int LAYOUT_HOLDERTIMELINENOEVENTS = 137;

  private static final int LAYOUT_HOLDERTIMELINETIMEOUT = 138;

  private static final int LAYOUT_HOLDERTIMELINEWINNINGSHOTEVENT = 139;

  /**
   * Id 140. The ids from here to 150 are the last ones internalGetViewDataBinding1 receives.
   */
  private static final int LAYOUT_PAGERITEMGAME = 140;

  private static final int LAYOUT_PLAYERSLISTDROPDOWNMENUPOPUPITEM = 141;

  private static final int LAYOUT_SHOTDETAILS = 142;

  private static final int LAYOUT_SHOTMAPSUMMARYITEM = 143;

  /**
   * Id 144 is paired with the lanlalix_header layout in the static block, and its case checks the
   * tag "layout/lanlalix_header_0".
   */
  private static final int LAYOUT_SHOTMAPHEADER = 144;

  private static final int LAYOUT_VIEWERROR = 145;

  private static final int LAYOUT_VIEWFILTER = 146;

  private static final int LAYOUT_VIEWFILTERGROUP = 147;

  private static final int LAYOUT_VIEWGAME = 148;

  private static final int LAYOUT_VIEWGAMEDETAILSHEADER = 149;

  /**
   * Id 150 gives (150 - 1) / 50 = 2, so it is the last id sent to internalGetViewDataBinding1, and
   * its case must stay there.
   */
  private static final int LAYOUT_VIEWGAMESMALL = 150;

  /**
   * Id 151 gives (151 - 1) / 50 = 3. It is the first id routed to internalGetViewDataBinding2,
   * which holds only ids 151 to 161.
   */
  private static final int LAYOUT_VIEWGAMESTATE = 151;

  private static final int LAYOUT_VIEWLINEUPPLAYER2NDGOALIE = 152;

  private static final int LAYOUT_VIEWLINEUPPLAYERAWAY = 153;

  private static final int LAYOUT_VIEWLINEUPPLAYERHOME = 154;

  private static final int LAYOUT_VIEWLINEUPREFEREE = 155;

  /**
   * Id 156, block 3. Its case is in the third switch method.
   */
  private static final int LAYOUT_VIEWPRODUCT = 156;

  private static final int LAYOUT_VIEWRECEIPT = 157;

  private static final int LAYOUT_VIEWSTATHIGHLIGHTPLAYER2 = 158;

  private static final int LAYOUT_VIEWSTATHIGHLIGHTTEAM = 159;

  private static final int LAYOUT_VIEWSTATSTABLEHEADER = 160;

  /**
   * 161 is the highest id and equals the number of registered layouts, which is also the size
   * given to both lookup tables. An id of 201 or more would compute block 4. That matches no case
   * in getDataBinder, which would then return null without an error.
   */
  private static final int LAYOUT_VIEWTEAMFILTER = 161;

  /**
   * Maps an R.layout resource id to its internal id. It is sized for the 161 entries put below,
   * one per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Keys are resource ids, so putting the same key twice would silently replace the earlier
    // internal id. Each layout appears once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats_table, LAYOUT_ACTIVITYSTATSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_all_notifications, LAYOUT_DIALOGFRAGMENTALLNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_game_list_filter, LAYOUT_DIALOGFRAGMENTGAMELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_single_game_notifications, LAYOUT_DIALOGFRAGMENTSINGLEGAMENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_stats_filter, LAYOUT_DIALOGFRAGMENTSTATSFILTER);
    // The sparse array keeps its keys sorted itself, so the order of these lines does not matter.
    // Only the value paired with each layout decides which switch method is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrow_season_card, LAYOUT_FRAGMENTBORROWSEASONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_team_selection, LAYOUT_FRAGMENTFAVORITETEAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_details, LAYOUT_FRAGMENTGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_details_comparison, LAYOUT_FRAGMENTGAMEDETAILSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_details_events, LAYOUT_FRAGMENTGAMEDETAILSEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_details_lineup, LAYOUT_FRAGMENTGAMEDETAILSLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_details_shot_map, LAYOUT_FRAGMENTGAMEDETAILSSHOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_details_stats, LAYOUT_FRAGMENTGAMEDETAILSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games_list, LAYOUT_FRAGMENTGAMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_feed, LAYOUT_FRAGMENTHOMEFEED);
    // This home layout is filed under LAYOUT_FRAGMENTHOMELIIGA. Its case later checks the tag for
    // this same layout, so the pairing, not the constant's name, must be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cytetec, LAYOUT_FRAGMENTHOMELIIGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_team, LAYOUT_FRAGMENTHOMETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_main, LAYOUT_FRAGMENTLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_request_sms, LAYOUT_FRAGMENTLOGINREQUESTSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verify_sms_code, LAYOUT_FRAGMENTLOGINVERIFYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_channels, LAYOUT_FRAGMENTNOTIFICATIONCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obtain_coupon, LAYOUT_FRAGMENTOBTAINCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_info_screen, LAYOUT_FRAGMENTONBOARDINGINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_location, LAYOUT_FRAGMENTONBOARDINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_welcome_screen, LAYOUT_FRAGMENTONBOARDINGWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_card_details, LAYOUT_FRAGMENTPAYMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_error, LAYOUT_FRAGMENTPAYMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_main, LAYOUT_FRAGMENTPAYMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_receipt, LAYOUT_FRAGMENTPAYMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playoffs, LAYOUT_FRAGMENTPLAYOFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playoffs_phase, LAYOUT_FRAGMENTPLAYOFFSPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_available, LAYOUT_FRAGMENTPRODUCTSAVAILABLE);
    // Id 41, whose case builds ProductsBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_main, LAYOUT_FRAGMENTPRODUCTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_receipts, LAYOUT_FRAGMENTPRODUCTSRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_details, LAYOUT_FRAGMENTRECEIPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_road_block_ad, LAYOUT_FRAGMENTROADBLOCKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_card, LAYOUT_FRAGMENTSEASONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_games, LAYOUT_FRAGMENTSEASONGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings, LAYOUT_FRAGMENTSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stat_highlights, LAYOUT_FRAGMENTSTATHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_main, LAYOUT_FRAGMENTSTATSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_table, LAYOUT_FRAGMENTSTATSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams, LAYOUT_FRAGMENTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    // Id 54: (54 - 1) / 50 = 1, so this layout is built by internalGetViewDataBinding1, not the
    // first method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_store, LAYOUT_FRAGMENTWEBSTORE);
    // The holder_ entries start here with id 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_body_image, LAYOUT_HOLDERARTICLEBODYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_date, LAYOUT_HOLDERARTICLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_ingress, LAYOUT_HOLDERARTICLEINGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_main_image, LAYOUT_HOLDERARTICLEMAINIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_paragraph, LAYOUT_HOLDERARTICLEPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_title, LAYOUT_HOLDERARTICLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_article_web_view, LAYOUT_HOLDERARTICLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_banner_ad, LAYOUT_HOLDERBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_before_game_stats_top_player, LAYOUT_HOLDERBEFOREGAMESTATSTOPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_carbox_ad, LAYOUT_HOLDERCARBOXAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_date, LAYOUT_HOLDERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_empty, LAYOUT_HOLDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_error, LAYOUT_HOLDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_favorite_team, LAYOUT_HOLDERFAVORITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_favorite_teams_description, LAYOUT_HOLDERFAVORITETEAMSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_favorite_teams_title, LAYOUT_HOLDERFAVORITETEAMSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_finals_img, LAYOUT_HOLDERFINALSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game, LAYOUT_HOLDERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_default_game_summary, LAYOUT_HOLDERGAMEDEFAULTGAMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_award_winner, LAYOUT_HOLDERGAMESTATSAWARDWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_goalie, LAYOUT_HOLDERGAMESTATSGOALIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_goalie_header, LAYOUT_HOLDERGAMESTATSGOALIEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_period_filter, LAYOUT_HOLDERGAMESTATSPERIODFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_player, LAYOUT_HOLDERGAMESTATSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_player_header, LAYOUT_HOLDERGAMESTATSPLAYERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_selector, LAYOUT_HOLDERGAMESTATSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_team_comparison_row, LAYOUT_HOLDERGAMESTATSTEAMCOMPARISONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_stats_title, LAYOUT_HOLDERGAMESTATSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_game_summary, LAYOUT_HOLDERGAMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_home_large_image_item, LAYOUT_HOLDERHOMELARGEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_home_tweet_item, LAYOUT_HOLDERHOMETWEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_menu_header, LAYOUT_HOLDERMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_menu_item, LAYOUT_HOLDERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_menu_login, LAYOUT_HOLDERMENULOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_menu_subtitle, LAYOUT_HOLDERMENUSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_menu_version_number, LAYOUT_HOLDERMENUVERSIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_notification_channel_settings, LAYOUT_HOLDERNOTIFICATIONCHANNELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_period_title, LAYOUT_HOLDERPERIODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_periods, LAYOUT_HOLDERPERIODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_data_row, LAYOUT_HOLDERPLAYERDETAILSDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_data_row_goalie, LAYOUT_HOLDERPLAYERDETAILSDATAROWGOALIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_info, LAYOUT_HOLDERPLAYERDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_name, LAYOUT_HOLDERPLAYERDETAILSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_row_header, LAYOUT_HOLDERPLAYERDETAILSROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_row_header_goalie, LAYOUT_HOLDERPLAYERDETAILSROWHEADERGOALIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_space, LAYOUT_HOLDERPLAYERDETAILSSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_stats, LAYOUT_HOLDERPLAYERDETAILSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_stats_goalie, LAYOUT_HOLDERPLAYERDETAILSSTATSGOALIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_player_details_title, LAYOUT_HOLDERPLAYERDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_playoff_pair, LAYOUT_HOLDERPLAYOFFPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_playoffpair_unknown, LAYOUT_HOLDERPLAYOFFPAIRUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_product, LAYOUT_HOLDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_purchased_empty, LAYOUT_HOLDERPURCHASEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_purchased_login_needed, LAYOUT_HOLDERPURCHASEDLOGINNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_purchased_receipt, LAYOUT_HOLDERPURCHASEDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_qualification_line, LAYOUT_HOLDERQUALIFICATIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_season_card, LAYOUT_HOLDERSEASONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_season_card_qr_code, LAYOUT_HOLDERSEASONCARDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_shot_details, LAYOUT_HOLDERSHOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_shot_item, LAYOUT_HOLDERSHOTITEM);
    // This layout goes to LAYOUT_HOLDERSHOTMAPPERIODSTATS. Its switch case and its key in
    // InnerLayoutIdLookup both use the holder_lanlalix_period_stats name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_lanlalix_period_stats, LAYOUT_HOLDERSHOTMAPPERIODSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_standings_header, LAYOUT_HOLDERSTANDINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_stats_table_header_space, LAYOUT_HOLDERSTATSTABLEHEADERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_stats_table_row, LAYOUT_HOLDERSTATSTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_team, LAYOUT_HOLDERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_team_filter_item, LAYOUT_HOLDERTEAMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_team_player, LAYOUT_HOLDERTEAMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_team_player_role, LAYOUT_HOLDERTEAMPLAYERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_team_standing, LAYOUT_HOLDERTEAMSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goal, LAYOUT_HOLDERTIMELINEEVENTGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goal_texts, LAYOUT_HOLDERTIMELINEEVENTGOALTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goalkeeper, LAYOUT_HOLDERTIMELINEEVENTGOALKEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goalkeeper_texts, LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goalkeeperchanges, LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goalkeeperchanges_text_left, LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGESTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_goalkeeperchanges_text_right, LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGESTEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_no_goal, LAYOUT_HOLDERTIMELINEEVENTNOGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_no_goal_texts, LAYOUT_HOLDERTIMELINEEVENTNOGOALTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_penalty, LAYOUT_HOLDERTIMELINEEVENTPENALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_event_penalty_texts, LAYOUT_HOLDERTIMELINEEVENTPENALTYTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_game_not_started, LAYOUT_HOLDERTIMELINEGAMENOTSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_milestone, LAYOUT_HOLDERTIMELINEMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_no_events, LAYOUT_HOLDERTIMELINENOEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_timeout, LAYOUT_HOLDERTIMELINETIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_timeline_winning_shot_event, LAYOUT_HOLDERTIMELINEWINNINGSHOTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_game, LAYOUT_PAGERITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.players_list_dropdown_menu_popup_item, LAYOUT_PLAYERSLISTDROPDOWNMENUPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shot_details, LAYOUT_SHOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shot_map_summary_item, LAYOUT_SHOTMAPSUMMARYITEM);
    // lanlalix_header is registered under LAYOUT_SHOTMAPHEADER, id 144. Its tag check lives in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanlalix_header, LAYOUT_SHOTMAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_group, LAYOUT_VIEWFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game, LAYOUT_VIEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_details_header, LAYOUT_VIEWGAMEDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_small, LAYOUT_VIEWGAMESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_state, LAYOUT_VIEWGAMESTATE);
    // Id 152, block 3, handled by internalGetViewDataBinding2 with SecondGoalieBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lineup_player_2nd_goalie, LAYOUT_VIEWLINEUPPLAYER2NDGOALIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lineup_player_away, LAYOUT_VIEWLINEUPPLAYERAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lineup_player_home, LAYOUT_VIEWLINEUPPLAYERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lineup_referee, LAYOUT_VIEWLINEUPREFEREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receipt, LAYOUT_VIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stat_highlight_player_2, LAYOUT_VIEWSTATHIGHLIGHTPLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stat_highlight_team, LAYOUT_VIEWSTATHIGHLIGHTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stats_table_header, LAYOUT_VIEWSTATSTABLEHEADER);
    // The last of the 161 puts. A layout given a constant but left out here would never be bound:
    // the lookup would return 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_team_filter, LAYOUT_VIEWTEAMFILTER);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the single string
   * accepted for that layout and, on a match, constructs the binding from the component and view.
   * A mismatch throws IllegalArgumentException naming the layout and the tag received. An id with
   * no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is never 0 here, because getDataBinder filters it out before calling.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // equals is called on the string literal, so a tag that is not a String just compares
        // false and reaches the exception below rather than failing with a cast error.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, makes a root view whose tag does not match
        // fail at once rather than yield a binding of the wrong type. The received tag is put in
        // the message for diagnosis.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          // Only the _0 form of the tag is accepted for each layout. No other variant suffix is
          // checked anywhere in this class.
          return new ActivityOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATSTABLE: {
        if ("layout/activity_stats_table_0".equals(tag)) {
          return new ActivityStatsTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stats_table is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTALLNOTIFICATIONS: {
        if ("layout/dialog_fragment_all_notifications_0".equals(tag)) {
          // Id 4 yields NotificationSettingsBinding for the all-notifications dialog layout.
          return new NotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_all_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTGAMELISTFILTER: {
        if ("layout/dialog_fragment_game_list_filter_0".equals(tag)) {
          return new DialogFragmentGameListFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_game_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSINGLEGAMENOTIFICATIONS: {
        if ("layout/dialog_fragment_single_game_notifications_0".equals(tag)) {
          // Id 6, block 0. A match returns DialogFragmentSingleGameNotificationsBinding.
          return new DialogFragmentSingleGameNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_single_game_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSTATSFILTER: {
        if ("layout/dialog_fragment_stats_filter_0".equals(tag)) {
          // Id 7 yields StatsFilterBinding for the stats filter dialog layout.
          return new StatsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_stats_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLE: {
        if ("layout/fragment_article_0".equals(tag)) {
          // Id 8, fragment_article, yields ArticleListBinding.
          return new ArticleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBORROWSEASONCARD: {
        if ("layout/fragment_borrow_season_card_0".equals(tag)) {
          // Id 9, fragment_borrow_season_card, yields ShotReportBindingImpl. A caller casting the
          // result must cast to this type.
          return new ShotReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_borrow_season_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITETEAMSELECTION: {
        if ("layout/fragment_favorite_team_selection_0".equals(tag)) {
          // Id 10 yields RecyclerListBinding for the favorite team selection layout.
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_team_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILS: {
        if ("layout/fragment_game_details_0".equals(tag)) {
          return new FragmentGameDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSCOMPARISON: {
        if ("layout/fragment_game_details_comparison_0".equals(tag)) {
          // Id 12 constructs FragmentGameDetailsComparisonBindingImpl.
          return new FragmentGameDetailsComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSEVENTS: {
        if ("layout/fragment_game_details_events_0".equals(tag)) {
          // Id 13, the game details events layout, yields RecyclerItemBinding.
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSLINEUP: {
        if ("layout/fragment_game_details_lineup_0".equals(tag)) {
          // Id 14, the lineup layout, yields LineupLayoutBindingImpl.
          return new LineupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_lineup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSSHOTMAP: {
        if ("layout/fragment_game_details_shot_map_0".equals(tag)) {
          // Id 15, the shot map layout, yields LanlaLixBinding.
          return new LanlaLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_shot_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSSTATS: {
        if ("layout/fragment_game_details_stats_0".equals(tag)) {
          // Id 16 yields FragmentGameDetailsStatsBindingImpl.
          return new FragmentGameDetailsStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESLIST: {
        if ("layout/fragment_games_list_0".equals(tag)) {
          return new FragmentGamesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFEED: {
        if ("layout/fragment_home_feed_0".equals(tag)) {
          return new FragmentHomeFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIIGA: {
        if ("layout/fragment_home_cytetec_0".equals(tag)) {
          // Id 19. This tag string must stay identical to the key registered for the same layout
          // in InnerLayoutIdLookup, or getLayoutId and this check would disagree about the layout.
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_cytetec is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETEAM: {
        if ("layout/fragment_home_team_0".equals(tag)) {
          // Id 20, fragment_home_team, yields HomeFeedsBindingImpl.
          return new HomeFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMAIN: {
        if ("layout/fragment_login_main_0".equals(tag)) {
          return new FragmentLoginMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREQUESTSMS: {
        if ("layout/fragment_login_request_sms_0".equals(tag)) {
          // Id 22 yields LoginRequestSmsBindingImpl. Id 23 below yields the matching verify-code
          // binding.
          return new LoginRequestSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_request_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINVERIFYSMSCODE: {
        if ("layout/fragment_login_verify_sms_code_0".equals(tag)) {
          return new LoginVerifySmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_verify_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONCHANNELS: {
        if ("layout/fragment_notification_channels_0".equals(tag)) {
          return new FragmentNotificationChannelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOBTAINCOUPON: {
        if ("layout/fragment_obtain_coupon_0".equals(tag)) {
          // Id 28, fragment_obtain_coupon, yields CouponDialogBinding.
          return new CouponDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obtain_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGINFOSCREEN: {
        if ("layout/fragment_on_boarding_info_screen_0".equals(tag)) {
          return new FragmentOnBoardingInfoScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_info_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGLOCATION: {
        if ("layout/fragment_on_boarding_location_0".equals(tag)) {
          return new FragmentOnBoardingLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGWELCOMESCREEN: {
        if ("layout/fragment_on_boarding_welcome_screen_0".equals(tag)) {
          return new FragmentOnBoardingWelcomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_welcome_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCARDDETAILS: {
        if ("layout/fragment_payment_card_details_0".equals(tag)) {
          return new FragmentPaymentCardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTERROR: {
        if ("layout/fragment_payment_error_0".equals(tag)) {
          return new FragmentPaymentErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMAIN: {
        if ("layout/fragment_payment_main_0".equals(tag)) {
          return new FragmentPaymentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTRECEIPT: {
        if ("layout/fragment_payment_receipt_0".equals(tag)) {
          // Id 35, block (35 - 1) / 50 = 0. It yields FragmentPaymentReceiptBinding.
          return new FragmentPaymentReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYOFFS: {
        if ("layout/fragment_playoffs_0".equals(tag)) {
          return new FragmentPlayoffsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playoffs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYOFFSPHASE: {
        if ("layout/fragment_playoffs_phase_0".equals(tag)) {
          return new FragmentPlayoffsPhaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playoffs_phase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSAVAILABLE: {
        if ("layout/fragment_products_available_0".equals(tag)) {
          return new FragmentProductsAvailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_available is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSMAIN: {
        if ("layout/fragment_products_main_0".equals(tag)) {
          // Id 41, fragment_products_main, yields ProductsBinding.
          return new ProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSRECEIPTS: {
        if ("layout/fragment_products_receipts_0".equals(tag)) {
          return new FragmentProductsReceiptsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_receipts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPTDETAILS: {
        if ("layout/fragment_receipt_details_0".equals(tag)) {
          return new FragmentReceiptDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROADBLOCKAD: {
        if ("layout/fragment_road_block_ad_0".equals(tag)) {
          return new FragmentRoadBlockAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_block_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONCARD: {
        if ("layout/fragment_season_card_0".equals(tag)) {
          // Id 45, fragment_season_card, yields FragmentWelvoTixBinding.
          return new FragmentWelvoTixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONGAMES: {
        if ("layout/fragment_season_games_0".equals(tag)) {
          return new FragmentSeasonGamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGS: {
        if ("layout/fragment_standings_0".equals(tag)) {
          return new FragmentStandingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATHIGHLIGHTS: {
        if ("layout/fragment_stat_highlights_0".equals(tag)) {
          return new FragmentStatHighlightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stat_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATSMAIN: {
        if ("layout/fragment_stats_main_0".equals(tag)) {
          return new FragmentStatsMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_main is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this method. The calculation (50 - 1) / 50 = 0 is what sends it
      // here.
      case  LAYOUT_FRAGMENTSTATSTABLE: {
        if ("layout/fragment_stats_table_0".equals(tag)) {
          return new FragmentStatsTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_table is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, for instance a constant renumbered into block 0
    // without its case being moved. getDataBinder passes this null on as its result.
    return null;
  }

  /**
   * Handles ids 51 to 150, the two blocks that getDataBinder sends here from cases 1 and 2. It
   * follows the same pattern: an exact tag match builds the binding, any other tag throws
   * IllegalArgumentException, and an unknown id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1. This is the first id routed to this method.
      case  LAYOUT_FRAGMENTTEAM: {
        if ("layout/fragment_team_0".equals(tag)) {
          return new FragmentTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMS: {
        if ("layout/fragment_teams_0".equals(tag)) {
          return new FragmentTeamsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBSTORE: {
        if ("layout/fragment_web_store_0".equals(tag)) {
          // Id 54, fragment_web_store, yields WebViewBindingImpl.
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_store is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLEBODYIMAGE: {
        if ("layout/holder_article_body_image_0".equals(tag)) {
          return new HolderArticleBodyImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_body_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLEDATE: {
        if ("layout/holder_article_date_0".equals(tag)) {
          // Id 56, holder_article_date, yields PeriodTextBinding.
          return new PeriodTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_date is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLEINGRESS: {
        if ("layout/holder_article_ingress_0".equals(tag)) {
          return new HolderArticleIngressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_ingress is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLEMAINIMAGE: {
        if ("layout/holder_article_main_image_0".equals(tag)) {
          return new HolderArticleMainImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_main_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLEPARAGRAPH: {
        if ("layout/holder_article_paragraph_0".equals(tag)) {
          return new HolderArticleParagraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLETITLE: {
        if ("layout/holder_article_title_0".equals(tag)) {
          return new HolderArticleTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTICLEWEBVIEW: {
        if ("layout/holder_article_web_view_0".equals(tag)) {
          return new HolderArticleWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_article_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERBANNERAD: {
        if ("layout/holder_banner_ad_0".equals(tag)) {
          // Id 62 yields HolderBannerAdBinding. Id 64, two cases down, handles the other ad holder
          // layout.
          return new HolderBannerAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_banner_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERBEFOREGAMESTATSTOPPLAYER: {
        if ("layout/holder_before_game_stats_top_player_0".equals(tag)) {
          return new HolderBeforeGameStatsTopPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_before_game_stats_top_player is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERCARBOXAD: {
        if ("layout/holder_carbox_ad_0".equals(tag)) {
          return new HolderCarboxAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_carbox_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERDATE: {
        if ("layout/holder_date_0".equals(tag)) {
          return new HolderDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_date is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDEREMPTY: {
        if ("layout/holder_empty_0".equals(tag)) {
          // Id 66, holder_empty, yields HeaderTextBinding.
          return new HeaderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERERROR: {
        if ("layout/holder_error_0".equals(tag)) {
          // Id 67, holder_error, yields ErrorBinding.
          return new ErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_error is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERFAVORITETEAM: {
        if ("layout/holder_favorite_team_0".equals(tag)) {
          return new HolderFavoriteTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_favorite_team is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERFAVORITETEAMSDESCRIPTION: {
        if ("layout/holder_favorite_teams_description_0".equals(tag)) {
          // Id 69, the favorite teams description holder, yields ScorerTextBinding.
          return new ScorerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_favorite_teams_description is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERFAVORITETEAMSTITLE: {
        if ("layout/holder_favorite_teams_title_0".equals(tag)) {
          return new HolderFavoriteTeamsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_favorite_teams_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERFINALSIMG: {
        if ("layout/holder_finals_img_0".equals(tag)) {
          return new HolderFinalsImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_finals_img is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAME: {
        if ("layout/holder_game_0".equals(tag)) {
          return new HolderGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMEDEFAULTGAMESUMMARY: {
        if ("layout/holder_game_default_game_summary_0".equals(tag)) {
          // Id 73, holder_game_default_game_summary, yields WatchSummaryBinding.
          return new WatchSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_default_game_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSAWARDWINNER: {
        if ("layout/holder_game_stats_award_winner_0".equals(tag)) {
          return new HolderGameStatsAwardWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_award_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSGOALIE: {
        if ("layout/holder_game_stats_goalie_0".equals(tag)) {
          return new HolderGameStatsGoalieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_goalie is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSGOALIEHEADER: {
        if ("layout/holder_game_stats_goalie_header_0".equals(tag)) {
          return new HolderGameStatsGoalieHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_goalie_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSPERIODFILTER: {
        if ("layout/holder_game_stats_period_filter_0".equals(tag)) {
          return new HolderGameStatsPeriodFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_period_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSPLAYER: {
        if ("layout/holder_game_stats_player_0".equals(tag)) {
          return new HolderGameStatsPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_player is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSPLAYERHEADER: {
        if ("layout/holder_game_stats_player_header_0".equals(tag)) {
          // Id 79, the player header holder, yields StatsPanelBinding.
          return new StatsPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_player_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSSELECTOR: {
        if ("layout/holder_game_stats_selector_0".equals(tag)) {
          // Id 80, holder_game_stats_selector, yields SingleSelectBinding.
          return new SingleSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSTEAMCOMPARISONROW: {
        if ("layout/holder_game_stats_team_comparison_row_0".equals(tag)) {
          return new HolderGameStatsTeamComparisonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_team_comparison_row is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESTATSTITLE: {
        if ("layout/holder_game_stats_title_0".equals(tag)) {
          // Id 82, holder_game_stats_title, yields PlayerCardBinding.
          return new PlayerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_stats_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGAMESUMMARY: {
        if ("layout/holder_game_summary_0".equals(tag)) {
          return new HolderGameSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_game_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERHOMELARGEIMAGEITEM: {
        if ("layout/holder_home_large_image_item_0".equals(tag)) {
          return new HolderHomeLargeImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_home_large_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERHOMETWEETITEM: {
        if ("layout/holder_home_tweet_item_0".equals(tag)) {
          return new HolderHomeTweetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_home_tweet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMENUHEADER: {
        if ("layout/holder_menu_header_0".equals(tag)) {
          // Id 86, holder_menu_header, yields InfoTextBinding.
          return new InfoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMENUITEM: {
        if ("layout/holder_menu_item_0".equals(tag)) {
          return new HolderMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMENULOGIN: {
        if ("layout/holder_menu_login_0".equals(tag)) {
          return new HolderMenuLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_menu_login is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMENUSUBTITLE: {
        if ("layout/holder_menu_subtitle_0".equals(tag)) {
          return new HolderMenuSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_menu_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMENUVERSIONNUMBER: {
        if ("layout/holder_menu_version_number_0".equals(tag)) {
          return new HolderMenuVersionNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_menu_version_number is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERNOTIFICATIONCHANNELSETTINGS: {
        if ("layout/holder_notification_channel_settings_0".equals(tag)) {
          return new HolderNotificationChannelSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_notification_channel_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPERIODTITLE: {
        if ("layout/holder_period_title_0".equals(tag)) {
          // Id 92, holder_period_title, yields TitleBinding.
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_period_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPERIODS: {
        if ("layout/holder_periods_0".equals(tag)) {
          return new HolderPeriodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_periods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSDATAROW: {
        if ("layout/holder_player_details_data_row_0".equals(tag)) {
          return new HolderPlayerDetailsDataRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_data_row is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSDATAROWGOALIE: {
        if ("layout/holder_player_details_data_row_goalie_0".equals(tag)) {
          // Id 95, the goalie data row holder, yields MatchDetailBinding.
          return new MatchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_data_row_goalie is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSINFO: {
        if ("layout/holder_player_details_info_0".equals(tag)) {
          return new HolderPlayerDetailsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSNAME: {
        if ("layout/holder_player_details_name_0".equals(tag)) {
          return new HolderPlayerDetailsNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_name is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSROWHEADER: {
        if ("layout/holder_player_details_row_header_0".equals(tag)) {
          return new HolderPlayerDetailsRowHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSROWHEADERGOALIE: {
        if ("layout/holder_player_details_row_header_goalie_0".equals(tag)) {
          // Id 99, the goalie row header holder, yields StandingsHeaderBinding.
          return new StandingsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_row_header_goalie is invalid. Received: " + tag);
      }
      // Id 100 is the last id of block 1, since (100 - 1) / 50 = 1. The next case is block 2 but
      // is served by this same switch.
      case  LAYOUT_HOLDERPLAYERDETAILSSPACE: {
        if ("layout/holder_player_details_space_0".equals(tag)) {
          return new HolderPlayerDetailsSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_space is invalid. Received: " + tag);
      }
      // Id 101: (101 - 1) / 50 = 2. getDataBinder sends block 2 here as well.
      case  LAYOUT_HOLDERPLAYERDETAILSSTATS: {
        if ("layout/holder_player_details_stats_0".equals(tag)) {
          return new HolderPlayerDetailsStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSSTATSGOALIE: {
        if ("layout/holder_player_details_stats_goalie_0".equals(tag)) {
          return new HolderPlayerDetailsStatsGoalieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_stats_goalie is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERDETAILSTITLE: {
        if ("layout/holder_player_details_title_0".equals(tag)) {
          return new HolderPlayerDetailsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_details_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYOFFPAIR: {
        if ("layout/holder_playoff_pair_0".equals(tag)) {
          return new HolderPlayoffPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_playoff_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYOFFPAIRUNKNOWN: {
        if ("layout/holder_playoffpair_unknown_0".equals(tag)) {
          // Id 105, holder_playoffpair_unknown, yields GameScoreBinding.
          return new GameScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_playoffpair_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPRODUCT: {
        if ("layout/holder_product_0".equals(tag)) {
          return new HolderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_product is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPURCHASEDEMPTY: {
        if ("layout/holder_purchased_empty_0".equals(tag)) {
          return new HolderPurchasedEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_purchased_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPURCHASEDLOGINNEEDED: {
        if ("layout/holder_purchased_login_needed_0".equals(tag)) {
          // Id 108, holder_purchased_login_needed, yields LoginPromptBinding.
          return new LoginPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_purchased_login_needed is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPURCHASEDRECEIPT: {
        if ("layout/holder_purchased_receipt_0".equals(tag)) {
          return new HolderPurchasedReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_purchased_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERQUALIFICATIONLINE: {
        if ("layout/holder_qualification_line_0".equals(tag)) {
          return new HolderQualificationLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_qualification_line is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSEASONCARD: {
        if ("layout/holder_season_card_0".equals(tag)) {
          // Id 111, holder_season_card, yields TicketDetailBinding. Id 112 below yields
          // TicketBinding.
          return new TicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_season_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSEASONCARDQRCODE: {
        if ("layout/holder_season_card_qr_code_0".equals(tag)) {
          return new TicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_season_card_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSHOTDETAILS: {
        if ("layout/holder_shot_details_0".equals(tag)) {
          return new HolderShotDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_shot_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSHOTITEM: {
        if ("layout/holder_shot_item_0".equals(tag)) {
          return new HolderShotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_shot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSHOTMAPPERIODSTATS: {
        // Id 115 under LAYOUT_HOLDERSHOTMAPPERIODSTATS. The accepted tag uses the
        // holder_lanlalix_period_stats name, the same as its static-block pairing.
        if ("layout/holder_lanlalix_period_stats_0".equals(tag)) {
          return new HolderLanlalixPeriodStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_lanlalix_period_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSTANDINGSHEADER: {
        if ("layout/holder_standings_header_0".equals(tag)) {
          return new HolderStandingsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_standings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSTATSTABLEHEADERSPACE: {
        if ("layout/holder_stats_table_header_space_0".equals(tag)) {
          return new HolderStatsTableHeaderSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_stats_table_header_space is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSTATSTABLEROW: {
        if ("layout/holder_stats_table_row_0".equals(tag)) {
          // Id 118, holder_stats_table_row, yields PlayerStatsBinding.
          return new PlayerStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_stats_table_row is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTEAM: {
        if ("layout/holder_team_0".equals(tag)) {
          return new HolderTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_team is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTEAMFILTERITEM: {
        if ("layout/holder_team_filter_item_0".equals(tag)) {
          return new HolderTeamFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_team_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTEAMPLAYER: {
        if ("layout/holder_team_player_0".equals(tag)) {
          // Id 121, holder_team_player, yields TeamCardBinding.
          return new TeamCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_team_player is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTEAMPLAYERROLE: {
        if ("layout/holder_team_player_role_0".equals(tag)) {
          return new HolderTeamPlayerRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_team_player_role is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTEAMSTANDING: {
        if ("layout/holder_team_standing_0".equals(tag)) {
          // Id 123, holder_team_standing, yields TeamHeaderBinding.
          return new TeamHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_team_standing is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOAL: {
        if ("layout/holder_timeline_event_goal_0".equals(tag)) {
          // Id 124, the first timeline case, yields GoalEventBinding. Id 125 below yields
          // ItemDetailBinding.
          return new GoalEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOALTEXTS: {
        if ("layout/holder_timeline_event_goal_texts_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goal_texts is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOALKEEPER: {
        if ("layout/holder_timeline_event_goalkeeper_0".equals(tag)) {
          return new HolderTimelineEventGoalkeeperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goalkeeper is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERTEXTS: {
        if ("layout/holder_timeline_event_goalkeeper_texts_0".equals(tag)) {
          // Id 127, the goalkeeper texts holder, yields EndAlignedTextBinding.
          return new EndAlignedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goalkeeper_texts is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGES: {
        if ("layout/holder_timeline_event_goalkeeperchanges_0".equals(tag)) {
          // Id 128, holder_timeline_event_goalkeeperchanges, yields TimelineEventBinding.
          return new TimelineEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goalkeeperchanges is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGESTEXTLEFT: {
        if ("layout/holder_timeline_event_goalkeeperchanges_text_left_0".equals(tag)) {
          return new HolderTimelineEventGoalkeeperChangesTextLeftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goalkeeperchanges_text_left is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTGOALKEEPERCHANGESTEXTRIGHT: {
        if ("layout/holder_timeline_event_goalkeeperchanges_text_right_0".equals(tag)) {
          return new HolderTimelineEventGoalkeeperchangesTextRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_goalkeeperchanges_text_right is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTNOGOAL: {
        if ("layout/holder_timeline_event_no_goal_0".equals(tag)) {
          return new HolderTimelineEventNoGoalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_no_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTNOGOALTEXTS: {
        if ("layout/holder_timeline_event_no_goal_texts_0".equals(tag)) {
          return new HolderTimelineEventNoGoalTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_no_goal_texts is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTPENALTY: {
        if ("layout/holder_timeline_event_penalty_0".equals(tag)) {
          return new HolderTimelineEventPenaltyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_penalty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEEVENTPENALTYTEXTS: {
        if ("layout/holder_timeline_event_penalty_texts_0".equals(tag)) {
          // Id 134, the penalty texts holder, yields InfoRowBinding.
          return new InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_event_penalty_texts is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEGAMENOTSTARTED: {
        if ("layout/holder_timeline_game_not_started_0".equals(tag)) {
          return new HolderTimelineGameNotStartedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_game_not_started is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEMILESTONE: {
        if ("layout/holder_timeline_milestone_0".equals(tag)) {
          return new HolderTimelineMilestoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINENOEVENTS: {
        if ("layout/holder_timeline_no_events_0".equals(tag)) {
          // Id 137 yields NoEventsTimelineBinding, and id 138 below yields TimelineBinding.
          return new NoEventsTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_no_events is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINETIMEOUT: {
        if ("layout/holder_timeline_timeout_0".equals(tag)) {
          return new TimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTIMELINEWINNINGSHOTEVENT: {
        if ("layout/holder_timeline_winning_shot_event_0".equals(tag)) {
          // Id 139, the last timeline case, yields WinningShotBindingImpl.
          return new WinningShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_timeline_winning_shot_event is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERITEMGAME: {
        if ("layout/pager_item_game_0".equals(tag)) {
          // Id 140, pager_item_game, yields GameViewBinding.
          return new GameViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_game is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERSLISTDROPDOWNMENUPOPUPITEM: {
        if ("layout/players_list_dropdown_menu_popup_item_0".equals(tag)) {
          // Id 141, the players list dropdown popup item, yields TextItemBinding.
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for players_list_dropdown_menu_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOTDETAILS: {
        if ("layout/shot_details_0".equals(tag)) {
          return new ShotDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shot_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOTMAPSUMMARYITEM: {
        if ("layout/shot_map_summary_item_0".equals(tag)) {
          return new ShotMapSummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shot_map_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOTMAPHEADER: {
        // Id 144. The accepted tag is "layout/lanlalix_header_0", the key that InnerLayoutIdLookup
        // also holds for this layout.
        if ("layout/lanlalix_header_0".equals(tag)) {
          return new LanlalixHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lanlalix_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTER: {
        if ("layout/view_filter_0".equals(tag)) {
          return new ViewFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERGROUP: {
        if ("layout/view_filter_group_0".equals(tag)) {
          // Id 147, view_filter_group, yields FilterBarBinding.
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAME: {
        if ("layout/view_game_0".equals(tag)) {
          return new ViewGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMEDETAILSHEADER: {
        if ("layout/view_game_details_header_0".equals(tag)) {
          // Id 149, view_game_details_header, yields GameDetailsBinding.
          return new GameDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMESMALL: {
        if ("layout/view_game_small_0".equals(tag)) {
          // Id 150, view_game_small, yields StatsRowBinding. It is the highest id this method
          // accepts, since (150 - 1) / 50 = 2.
          return new StatsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_small is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from 51 to 150 has no case here. getDataBinder returns this null
    // unchanged.
    return null;
  }

  /**
   * Handles ids 151 to 161, the only ids that exist in block 3. It uses the same
   * tag-check-then-construct pattern as the other two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3. This is the first id routed here.
      case  LAYOUT_VIEWGAMESTATE: {
        if ("layout/view_game_state_0".equals(tag)) {
          // view_game_state yields ItemInfoBinding.
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINEUPPLAYER2NDGOALIE: {
        if ("layout/view_lineup_player_2nd_goalie_0".equals(tag)) {
          // Id 152, the second goalie lineup view, yields SecondGoalieBindingImpl.
          return new SecondGoalieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lineup_player_2nd_goalie is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINEUPPLAYERAWAY: {
        if ("layout/view_lineup_player_away_0".equals(tag)) {
          // Id 153, the away lineup player view, yields PlayerItemBinding. Id 154, the home one,
          // yields MatchHeaderBinding.
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lineup_player_away is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINEUPPLAYERHOME: {
        if ("layout/view_lineup_player_home_0".equals(tag)) {
          return new MatchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lineup_player_home is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINEUPREFEREE: {
        if ("layout/view_lineup_referee_0".equals(tag)) {
          return new ViewLineupRefereeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lineup_referee is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCT: {
        if ("layout/view_product_0".equals(tag)) {
          return new ViewProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIPT: {
        if ("layout/view_receipt_0".equals(tag)) {
          // Id 157, view_receipt, yields ReceiptSummaryBinding.
          return new ReceiptSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATHIGHLIGHTPLAYER2: {
        if ("layout/view_stat_highlight_player_2_0".equals(tag)) {
          return new ViewStatHighlightPlayer2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stat_highlight_player_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATHIGHLIGHTTEAM: {
        if ("layout/view_stat_highlight_team_0".equals(tag)) {
          return new ViewStatHighlightTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stat_highlight_team is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATSTABLEHEADER: {
        if ("layout/view_stats_table_header_0".equals(tag)) {
          // Id 160, view_stats_table_header, yields ScoreboardBinding.
          return new ScoreboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stats_table_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEAMFILTER: {
        // Id 161 is the highest internal id and the last case of the whole mapping.
        if ("layout/view_team_filter_0".equals(tag)) {
          return new ViewTeamFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_team_filter is invalid. Received: " + tag);
      }
    }
    // Ids 162 to 200 also compute block 3 but have no case, so they would end here with null.
    return null;
  }

  /**
   * Overrides the library's single-root-view hook. It returns null for a layout this mapper does
   * not know, throws RuntimeException for a known layout whose root has no tag, and throws
   * IllegalArgumentException for a known layout whose tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray.get, which skips the tag check entirely and
    // returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known, so an untagged view from an unrelated
      // layout returns null instead of throwing.
      Object tag = view.getTag();
      if (tag == null) {
        // Without a tag the expected layout variant cannot be confirmed, so a known layout fails
        // hard here instead of being bound blindly.
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into blocks of 50. Id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 150
      // gives 2, and id 151 gives 3. Subtracting 1 first keeps each multiple of 50 in the block
      // below it.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Blocks 1 and 2 share one method, so every id from 51 to 150 lands in
        // internalGetViewDataBinding1.
        case 1:
        case 2: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 3 nominally covers ids 151 to 200, of which only 151 to 161 are defined.
        case 3: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block number without a case above.
    return null;
  }

  /**
   * Overload taking several root views. Null or empty input returns null before any lookup or tag
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form. Only views[0] is consulted, and the other
    // views are never read.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only checks the tag; no multi-view binding is created here.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/view_game_0", to its R.layout id. Null
   * and unregistered tags both give 0. The first call initializes InnerLayoutIdLookup, so its map
   * is built only when needed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns an Integer. The null check avoids an unboxing NullPointerException for tags that
    // are not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name; for example, 8 gives "game" and 25 gives "viewModel". Ids
   * outside 0 to 26 give null, because SparseArray.get returns null for an absent key. The first
   * call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds new mapper instances. The library's base adapters mapper comes first,
    // followed by two mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltetra.lib.DataBinderMapperImpl());
    result.add(new com.caltetra.cytetec.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so this table is filled on the first convertBrIdToString call rather
   * than when the outer class loads. It holds 27 entries, ids 0 to 26, with names in ascending
   * character order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all", the id the library uses when every bound property changes at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "bgImageSource");
      sKeys.put(2, "content");
      sKeys.put(3, "data");
      sKeys.put(4, "displayCloseButton");
      sKeys.put(5, "errorState");
      sKeys.put(6, "filterValue");
      sKeys.put(7, "filtersState");
      sKeys.put(8, "game");
      sKeys.put(9, "gameHeaderState");
      sKeys.put(10, "gameState");
      sKeys.put(11, "gameStates");
      sKeys.put(12, "hasAnyProductsAvailable");
      sKeys.put(13, "imageLoader");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "menuItem");
      sKeys.put(16, "nextButtonText");
      sKeys.put(17, "playerClickHandler");
      sKeys.put(18, "receiptState");
      // showingField1 to showingField4 take the consecutive ids 19 to 22.
      sKeys.put(19, "showingField1");
      sKeys.put(20, "showingField2");
      sKeys.put(21, "showingField3");
      sKeys.put(22, "showingField4");
      sKeys.put(23, "summaryData");
      sKeys.put(24, "teamFilterValue");
      // "viewModel" (25) and "vm" (26) are separate ids, so a layout variable named one cannot be
      // set through the other's id.
      sKeys.put(25, "viewModel");
      sKeys.put(26, "vm");
    }
  }

  /**
   * Inverse of the tag check: each key is the tag a switch case accepts, and each value is the
   * same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id. getLayoutId on a valid
   * tag therefore yields an id that getDataBinder recognizes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 161 up to a 256-slot table whose resize threshold of 192 is
     * above the 161 entries, so filling it never resizes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Every key has the form "layout/<resource name>_0". Only the _0 form is registered,
      // matching the single variant each switch case accepts.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_stats_table_0", R.layout.activity_stats_table);
      sKeys.put("layout/dialog_fragment_all_notifications_0", R.layout.dialog_fragment_all_notifications);
      sKeys.put("layout/dialog_fragment_game_list_filter_0", R.layout.dialog_fragment_game_list_filter);
      sKeys.put("layout/dialog_fragment_single_game_notifications_0", R.layout.dialog_fragment_single_game_notifications);
      sKeys.put("layout/dialog_fragment_stats_filter_0", R.layout.dialog_fragment_stats_filter);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_borrow_season_card_0", R.layout.fragment_borrow_season_card);
      sKeys.put("layout/fragment_favorite_team_selection_0", R.layout.fragment_favorite_team_selection);
      sKeys.put("layout/fragment_game_details_0", R.layout.fragment_game_details);
      sKeys.put("layout/fragment_game_details_comparison_0", R.layout.fragment_game_details_comparison);
      sKeys.put("layout/fragment_game_details_events_0", R.layout.fragment_game_details_events);
      sKeys.put("layout/fragment_game_details_lineup_0", R.layout.fragment_game_details_lineup);
      sKeys.put("layout/fragment_game_details_shot_map_0", R.layout.fragment_game_details_shot_map);
      sKeys.put("layout/fragment_game_details_stats_0", R.layout.fragment_game_details_stats);
      sKeys.put("layout/fragment_games_list_0", R.layout.fragment_games_list);
      sKeys.put("layout/fragment_home_feed_0", R.layout.fragment_home_feed);
      // The key for the fragment home layout. It must stay equal to the tag string checked in the
      // case for LAYOUT_FRAGMENTHOMELIIGA.
      sKeys.put("layout/fragment_home_cytetec_0", R.layout.fragment_home_cytetec);
      sKeys.put("layout/fragment_home_team_0", R.layout.fragment_home_team);
      sKeys.put("layout/fragment_login_main_0", R.layout.fragment_login_main);
      sKeys.put("layout/fragment_login_request_sms_0", R.layout.fragment_login_request_sms);
      sKeys.put("layout/fragment_login_verify_sms_code_0", R.layout.fragment_login_verify_sms_code);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_notification_channels_0", R.layout.fragment_notification_channels);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_obtain_coupon_0", R.layout.fragment_obtain_coupon);
      sKeys.put("layout/fragment_on_boarding_info_screen_0", R.layout.fragment_on_boarding_info_screen);
      sKeys.put("layout/fragment_on_boarding_location_0", R.layout.fragment_on_boarding_location);
      sKeys.put("layout/fragment_on_boarding_welcome_screen_0", R.layout.fragment_on_boarding_welcome_screen);
      sKeys.put("layout/fragment_payment_card_details_0", R.layout.fragment_payment_card_details);
      sKeys.put("layout/fragment_payment_error_0", R.layout.fragment_payment_error);
      sKeys.put("layout/fragment_payment_main_0", R.layout.fragment_payment_main);
      sKeys.put("layout/fragment_payment_receipt_0", R.layout.fragment_payment_receipt);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_playoffs_0", R.layout.fragment_playoffs);
      sKeys.put("layout/fragment_playoffs_phase_0", R.layout.fragment_playoffs_phase);
      sKeys.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
      sKeys.put("layout/fragment_products_available_0", R.layout.fragment_products_available);
      sKeys.put("layout/fragment_products_main_0", R.layout.fragment_products_main);
      sKeys.put("layout/fragment_products_receipts_0", R.layout.fragment_products_receipts);
      sKeys.put("layout/fragment_receipt_details_0", R.layout.fragment_receipt_details);
      sKeys.put("layout/fragment_road_block_ad_0", R.layout.fragment_road_block_ad);
      sKeys.put("layout/fragment_season_card_0", R.layout.fragment_season_card);
      sKeys.put("layout/fragment_season_games_0", R.layout.fragment_season_games);
      sKeys.put("layout/fragment_standings_0", R.layout.fragment_standings);
      sKeys.put("layout/fragment_stat_highlights_0", R.layout.fragment_stat_highlights);
      sKeys.put("layout/fragment_stats_main_0", R.layout.fragment_stats_main);
      sKeys.put("layout/fragment_stats_table_0", R.layout.fragment_stats_table);
      sKeys.put("layout/fragment_team_0", R.layout.fragment_team);
      sKeys.put("layout/fragment_teams_0", R.layout.fragment_teams);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_web_store_0", R.layout.fragment_web_store);
      sKeys.put("layout/holder_article_body_image_0", R.layout.holder_article_body_image);
      sKeys.put("layout/holder_article_date_0", R.layout.holder_article_date);
      sKeys.put("layout/holder_article_ingress_0", R.layout.holder_article_ingress);
      sKeys.put("layout/holder_article_main_image_0", R.layout.holder_article_main_image);
      sKeys.put("layout/holder_article_paragraph_0", R.layout.holder_article_paragraph);
      sKeys.put("layout/holder_article_title_0", R.layout.holder_article_title);
      sKeys.put("layout/holder_article_web_view_0", R.layout.holder_article_web_view);
      sKeys.put("layout/holder_banner_ad_0", R.layout.holder_banner_ad);
      sKeys.put("layout/holder_before_game_stats_top_player_0", R.layout.holder_before_game_stats_top_player);
      sKeys.put("layout/holder_carbox_ad_0", R.layout.holder_carbox_ad);
      sKeys.put("layout/holder_date_0", R.layout.holder_date);
      sKeys.put("layout/holder_empty_0", R.layout.holder_empty);
      sKeys.put("layout/holder_error_0", R.layout.holder_error);
      sKeys.put("layout/holder_favorite_team_0", R.layout.holder_favorite_team);
      sKeys.put("layout/holder_favorite_teams_description_0", R.layout.holder_favorite_teams_description);
      sKeys.put("layout/holder_favorite_teams_title_0", R.layout.holder_favorite_teams_title);
      sKeys.put("layout/holder_finals_img_0", R.layout.holder_finals_img);
      sKeys.put("layout/holder_game_0", R.layout.holder_game);
      sKeys.put("layout/holder_game_default_game_summary_0", R.layout.holder_game_default_game_summary);
      sKeys.put("layout/holder_game_stats_award_winner_0", R.layout.holder_game_stats_award_winner);
      sKeys.put("layout/holder_game_stats_goalie_0", R.layout.holder_game_stats_goalie);
      sKeys.put("layout/holder_game_stats_goalie_header_0", R.layout.holder_game_stats_goalie_header);
      sKeys.put("layout/holder_game_stats_period_filter_0", R.layout.holder_game_stats_period_filter);
      sKeys.put("layout/holder_game_stats_player_0", R.layout.holder_game_stats_player);
      sKeys.put("layout/holder_game_stats_player_header_0", R.layout.holder_game_stats_player_header);
      sKeys.put("layout/holder_game_stats_selector_0", R.layout.holder_game_stats_selector);
      sKeys.put("layout/holder_game_stats_team_comparison_row_0", R.layout.holder_game_stats_team_comparison_row);
      sKeys.put("layout/holder_game_stats_title_0", R.layout.holder_game_stats_title);
      sKeys.put("layout/holder_game_summary_0", R.layout.holder_game_summary);
      sKeys.put("layout/holder_home_large_image_item_0", R.layout.holder_home_large_image_item);
      sKeys.put("layout/holder_home_tweet_item_0", R.layout.holder_home_tweet_item);
      sKeys.put("layout/holder_menu_header_0", R.layout.holder_menu_header);
      sKeys.put("layout/holder_menu_item_0", R.layout.holder_menu_item);
      sKeys.put("layout/holder_menu_login_0", R.layout.holder_menu_login);
      sKeys.put("layout/holder_menu_subtitle_0", R.layout.holder_menu_subtitle);
      sKeys.put("layout/holder_menu_version_number_0", R.layout.holder_menu_version_number);
      sKeys.put("layout/holder_notification_channel_settings_0", R.layout.holder_notification_channel_settings);
      sKeys.put("layout/holder_period_title_0", R.layout.holder_period_title);
      sKeys.put("layout/holder_periods_0", R.layout.holder_periods);
      sKeys.put("layout/holder_player_details_data_row_0", R.layout.holder_player_details_data_row);
      sKeys.put("layout/holder_player_details_data_row_goalie_0", R.layout.holder_player_details_data_row_goalie);
      sKeys.put("layout/holder_player_details_info_0", R.layout.holder_player_details_info);
      sKeys.put("layout/holder_player_details_name_0", R.layout.holder_player_details_name);
      sKeys.put("layout/holder_player_details_row_header_0", R.layout.holder_player_details_row_header);
      sKeys.put("layout/holder_player_details_row_header_goalie_0", R.layout.holder_player_details_row_header_goalie);
      sKeys.put("layout/holder_player_details_space_0", R.layout.holder_player_details_space);
      sKeys.put("layout/holder_player_details_stats_0", R.layout.holder_player_details_stats);
      sKeys.put("layout/holder_player_details_stats_goalie_0", R.layout.holder_player_details_stats_goalie);
      sKeys.put("layout/holder_player_details_title_0", R.layout.holder_player_details_title);
      sKeys.put("layout/holder_playoff_pair_0", R.layout.holder_playoff_pair);
      sKeys.put("layout/holder_playoffpair_unknown_0", R.layout.holder_playoffpair_unknown);
      sKeys.put("layout/holder_product_0", R.layout.holder_product);
      sKeys.put("layout/holder_purchased_empty_0", R.layout.holder_purchased_empty);
      sKeys.put("layout/holder_purchased_login_needed_0", R.layout.holder_purchased_login_needed);
      sKeys.put("layout/holder_purchased_receipt_0", R.layout.holder_purchased_receipt);
      sKeys.put("layout/holder_qualification_line_0", R.layout.holder_qualification_line);
      sKeys.put("layout/holder_season_card_0", R.layout.holder_season_card);
      sKeys.put("layout/holder_season_card_qr_code_0", R.layout.holder_season_card_qr_code);
      sKeys.put("layout/holder_shot_details_0", R.layout.holder_shot_details);
      sKeys.put("layout/holder_shot_item_0", R.layout.holder_shot_item);
      // The key uses the holder_lanlalix_period_stats name, as does the tag checked for
      // LAYOUT_HOLDERSHOTMAPPERIODSTATS.
      sKeys.put("layout/holder_lanlalix_period_stats_0", R.layout.holder_lanlalix_period_stats);
      sKeys.put("layout/holder_standings_header_0", R.layout.holder_standings_header);
      sKeys.put("layout/holder_stats_table_header_space_0", R.layout.holder_stats_table_header_space);
      sKeys.put("layout/holder_stats_table_row_0", R.layout.holder_stats_table_row);
      sKeys.put("layout/holder_team_0", R.layout.holder_team);
      sKeys.put("layout/holder_team_filter_item_0", R.layout.holder_team_filter_item);
      sKeys.put("layout/holder_team_player_0", R.layout.holder_team_player);
      sKeys.put("layout/holder_team_player_role_0", R.layout.holder_team_player_role);
      sKeys.put("layout/holder_team_standing_0", R.layout.holder_team_standing);
      sKeys.put("layout/holder_timeline_event_goal_0", R.layout.holder_timeline_event_goal);
      sKeys.put("layout/holder_timeline_event_goal_texts_0", R.layout.holder_timeline_event_goal_texts);
      sKeys.put("layout/holder_timeline_event_goalkeeper_0", R.layout.holder_timeline_event_goalkeeper);
      sKeys.put("layout/holder_timeline_event_goalkeeper_texts_0", R.layout.holder_timeline_event_goalkeeper_texts);
      sKeys.put("layout/holder_timeline_event_goalkeeperchanges_0", R.layout.holder_timeline_event_goalkeeperchanges);
      sKeys.put("layout/holder_timeline_event_goalkeeperchanges_text_left_0", R.layout.holder_timeline_event_goalkeeperchanges_text_left);
      sKeys.put("layout/holder_timeline_event_goalkeeperchanges_text_right_0", R.layout.holder_timeline_event_goalkeeperchanges_text_right);
      sKeys.put("layout/holder_timeline_event_no_goal_0", R.layout.holder_timeline_event_no_goal);
      sKeys.put("layout/holder_timeline_event_no_goal_texts_0", R.layout.holder_timeline_event_no_goal_texts);
      sKeys.put("layout/holder_timeline_event_penalty_0", R.layout.holder_timeline_event_penalty);
      sKeys.put("layout/holder_timeline_event_penalty_texts_0", R.layout.holder_timeline_event_penalty_texts);
      sKeys.put("layout/holder_timeline_game_not_started_0", R.layout.holder_timeline_game_not_started);
      sKeys.put("layout/holder_timeline_milestone_0", R.layout.holder_timeline_milestone);
      sKeys.put("layout/holder_timeline_no_events_0", R.layout.holder_timeline_no_events);
      sKeys.put("layout/holder_timeline_timeout_0", R.layout.holder_timeline_timeout);
      sKeys.put("layout/holder_timeline_winning_shot_event_0", R.layout.holder_timeline_winning_shot_event);
      sKeys.put("layout/pager_item_game_0", R.layout.pager_item_game);
      sKeys.put("layout/players_list_dropdown_menu_popup_item_0", R.layout.players_list_dropdown_menu_popup_item);
      sKeys.put("layout/shot_details_0", R.layout.shot_details);
      sKeys.put("layout/shot_map_summary_item_0", R.layout.shot_map_summary_item);
      // The key for lanlalix_header, matching the tag accepted for LAYOUT_SHOTMAPHEADER.
      sKeys.put("layout/lanlalix_header_0", R.layout.lanlalix_header);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_filter_0", R.layout.view_filter);
      sKeys.put("layout/view_filter_group_0", R.layout.view_filter_group);
      sKeys.put("layout/view_game_0", R.layout.view_game);
      sKeys.put("layout/view_game_details_header_0", R.layout.view_game_details_header);
      sKeys.put("layout/view_game_small_0", R.layout.view_game_small);
      sKeys.put("layout/view_game_state_0", R.layout.view_game_state);
      sKeys.put("layout/view_lineup_player_2nd_goalie_0", R.layout.view_lineup_player_2nd_goalie);
      sKeys.put("layout/view_lineup_player_away_0", R.layout.view_lineup_player_away);
      sKeys.put("layout/view_lineup_player_home_0", R.layout.view_lineup_player_home);
      sKeys.put("layout/view_lineup_referee_0", R.layout.view_lineup_referee);
      sKeys.put("layout/view_product_0", R.layout.view_product);
      sKeys.put("layout/view_receipt_0", R.layout.view_receipt);
      sKeys.put("layout/view_stat_highlight_player_2_0", R.layout.view_stat_highlight_player_2);
      sKeys.put("layout/view_stat_highlight_team_0", R.layout.view_stat_highlight_team);
      sKeys.put("layout/view_stats_table_header_0", R.layout.view_stats_table_header);
      // The last of 161 keys. A tag missing here makes getLayoutId return 0 even when
      // getDataBinder would accept that tag.
      sKeys.put("layout/view_team_filter_0", R.layout.view_team_filter);
    }
  }
}
