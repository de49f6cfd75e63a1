/*
 * Maps this package's data-bound layouts to their binding classes for the androidx data binding
 * runtime, and answers the reverse queries too. A static table turns each R.layout id into a dense
 * local number from 1 to 100. getDataBinder checks the root view's tag, splits that number into
 * one of two groups of 50, and passes it to bindFirstLayoutGroup or bindSecondLayoutGroup, which
 * compare the tag with one expected string and construct the matching binding. getLayoutId maps a
 * tag string back to an R.layout id, and convertBrIdToString maps a numeric bindable-property id
 * to its name; both use nested tables that are built on first use. collectDependencies returns the
 * mappers of three other packages, which answer for layouts outside these tables.
 */
package com.garsafen.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.databinding.ActivityAboutBindingImpl;
import com.garsafen.chat.databinding.ActivityArticleDetailBindingImpl;
import com.garsafen.chat.databinding.ActivityBackDoorBindingImpl;
import com.garsafen.chat.databinding.ActivityCloseAccountBindingImpl;
import com.garsafen.chat.databinding.ActivityCustomCharacterEditBindingImpl;
import com.garsafen.chat.databinding.ActivityCustomCharacterInfoConfirmBindingImpl;
import com.garsafen.chat.databinding.ActivityCustomGenerateInfoBindingImpl;
import com.garsafen.chat.databinding.ActivityCustomHistoryBindingImpl;
import com.garsafen.chat.databinding.ActivityFeedbackBindingImpl;
import com.garsafen.chat.databinding.ActivityGuidePermissionBindingImpl;
import com.garsafen.chat.databinding.ActivityGuideSetInfoBindingImpl;
import com.garsafen.chat.databinding.ActivityGuideToUserOrderKbBindingImpl;
import com.garsafen.chat.databinding.ActivityInputMethodChoiceBindingImpl;
import com.garsafen.chat.databinding.ActivityIntimacySettingBindingImpl;
import com.garsafen.chat.databinding.ActivityKeyboardSettingBindingImpl;
import com.garsafen.chat.databinding.ActivityKeyboardSettingNewBindingImpl;
import com.garsafen.chat.databinding.ActivityLoginBindingImpl;
import com.garsafen.chat.databinding.ActivityMainBindingImpl;
import com.garsafen.chat.databinding.ActivityMineLikeCollectBindingImpl;
import com.garsafen.chat.databinding.ActivityMyKeyboardBindingImpl;
import com.garsafen.chat.databinding.ActivityOpenKeyboardBindingImpl;
import com.garsafen.chat.databinding.ActivityPersonalSettingBindingImpl;
import com.garsafen.chat.databinding.ActivityScreenShotDemoBindingImpl;
import com.garsafen.chat.databinding.ActivitySearchBindingImpl;
import com.garsafen.chat.databinding.ActivitySettingsBindingImpl;
import com.garsafen.chat.databinding.ActivitySplashBindingImpl;
import com.garsafen.chat.databinding.ActivitySubscribeBindingImpl;
import com.garsafen.chat.databinding.ActivitySubscribeColdBootBindingImpl;
import com.garsafen.chat.databinding.ActivityTutorialsBindingImpl;
import com.garsafen.chat.databinding.ActivityTyroTutorialsBindingImpl;
import com.garsafen.chat.databinding.ActivityVideoBindingImpl;
import com.garsafen.chat.databinding.ActivityWebViewBindingImpl;
import com.garsafen.chat.databinding.AdapterFeecbackImageBindingImpl;
import com.garsafen.chat.databinding.AdapterFeecbackQuestionTypeBindingImpl;
import com.garsafen.chat.databinding.CommonLoadingLayoutBindingImpl;
import com.garsafen.chat.databinding.DialogAddToKeyboardBindingImpl;
import com.garsafen.chat.databinding.DialogCommonHintBindingImpl;
import com.garsafen.chat.databinding.DialogCreatedPersonalSettingBindingImpl;
import com.garsafen.chat.databinding.DialogCustomCharacterCreateTagBindingImpl;
import com.garsafen.chat.databinding.DialogLoadingBindingImpl;
import com.garsafen.chat.databinding.DialogLoginAgreementBindingImpl;
import com.garsafen.chat.databinding.DialogLoginBindingImpl;
import com.garsafen.chat.databinding.DialogNewSpecialOfferBindingImpl;
import com.garsafen.chat.databinding.DialogPaySuccessBindingImpl;
import com.garsafen.chat.databinding.DialogPaySuccessMentorBindingImpl;
import com.garsafen.chat.databinding.DialogPromotionBindingImpl;
import com.garsafen.chat.databinding.DialogScreenShotTipsBindingImpl;
import com.garsafen.chat.databinding.DialogSpecialPromotionBindingImpl;
import com.garsafen.chat.databinding.DialogSubscribeAgreeBindingImpl;
import com.garsafen.chat.databinding.DialogSubscribeDetainmentBindingImpl;
import com.garsafen.chat.databinding.DialogTutorialsChannelBindingImpl;
import com.garsafen.chat.databinding.DialogUnpaidBindingImpl;
import com.garsafen.chat.databinding.DialogUserAgreementBindingImpl;
import com.garsafen.chat.databinding.DialogVersionUpdateBindingImpl;
import com.garsafen.chat.databinding.FragmentCourseBindingImpl;
import com.garsafen.chat.databinding.FragmentCoursePageBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideSetBirthdayBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideSetGenderBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideSetTraitBindingImpl;
import com.garsafen.chat.databinding.FragmentHomeBindingImpl;
import com.garsafen.chat.databinding.FragmentMineBindingImpl;
import com.garsafen.chat.databinding.FragmentPersonalSettingBindingImpl;
import com.garsafen.chat.databinding.FragmentPersonalSettingPageBindingImpl;
import com.garsafen.chat.databinding.FragmentSearchRecommendBindingImpl;
import com.garsafen.chat.databinding.FragmentSearchResultBindingImpl;
import com.garsafen.chat.databinding.FragmentSubscribeTopAnimBindingImpl;
import com.garsafen.chat.databinding.FragmentTutorialsBindingImpl;
import com.garsafen.chat.databinding.IncludeArticleBottomVipShadowBindingImpl;
import com.garsafen.chat.databinding.IncludeItemColdBootPayModelBindingImpl;
import com.garsafen.chat.databinding.IncludePermissionExplainBindingImpl;
import com.garsafen.chat.databinding.IncludeSubscribePayModelBindingImpl;
import com.garsafen.chat.databinding.ItemArticleDetailBindingImpl;
import com.garsafen.chat.databinding.ItemCustomCharacterTraitBindingImpl;
import com.garsafen.chat.databinding.ItemCustomHistoryBindingImpl;
import com.garsafen.chat.databinding.ItemDialogChannelRecyclerBindingImpl;
import com.garsafen.chat.databinding.ItemKeyboardWordBindingImpl;
import com.garsafen.chat.databinding.ItemMyKeyboardBindingImpl;
import com.garsafen.chat.databinding.ItemNewSpecialOfferPermissionBindingImpl;
import com.garsafen.chat.databinding.ItemNewTutorialsBindingImpl;
import com.garsafen.chat.databinding.ItemPersonalBindingImpl;
import com.garsafen.chat.databinding.ItemPersonalCategoryBindingImpl;
import com.garsafen.chat.databinding.ItemPersonalSettingTvBindingImpl;
import com.garsafen.chat.databinding.ItemPromotionPermissionBindingImpl;
import com.garsafen.chat.databinding.ItemSearchHotListBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeCommentBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeOptionColdBootBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeOptionYearBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribePermissionBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutLeftMessageBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutRightMessageBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutWxBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsTextBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsVideoBindingImpl;
import com.garsafen.chat.databinding.ItemVideoBindingImpl;
import com.garsafen.chat.databinding.KeyboardParentViewBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewIntimacyBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewSettingBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewSettingImChoiceBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewToVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, with one override per kind of query from the binding
 * runtime. Four places must list the same 100 layouts and agree on their numbers and tag strings:
 * layoutIds, the two switch methods and InnerLayoutIdLookup. If they disagree, a layout either
 * maps silently to null or throws with another layout's name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by a local number from 1 to 100. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the put order below does not affect
   * lookups. The capacity of 100 equals the entry count, so filling the table needs no growth. A
   * missing key reads back as 0, which is why no layout is given 0 as its local number.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(100);

  static {
    // Numbers start at 1 because getDataBinder treats 0 as "not one of these layouts". Each number
    // here must equal the case label that builds the same layout: activity_about is 1 here and
    // case 1 in bindFirstLayoutGroup. The numbers follow the alphabetical order of the layout
    // names, so inserting a name in the middle would shift every later number and every later case
    // label.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_article_detail, 2);
    layoutIds.put(R.layout.activity_back_door, 3);
    layoutIds.put(R.layout.activity_close_account, 4);
    layoutIds.put(R.layout.activity_custom_character_edit, 5);
    layoutIds.put(R.layout.activity_custom_character_info_confirm, 6);
    layoutIds.put(R.layout.activity_custom_generate_info, 7);
    layoutIds.put(R.layout.activity_custom_history, 8);
    layoutIds.put(R.layout.activity_feedback, 9);
    layoutIds.put(R.layout.activity_guide_permission, 10);
    layoutIds.put(R.layout.activity_guide_set_info, 11);
    layoutIds.put(R.layout.activity_guide_to_user_order_kb, 12);
    layoutIds.put(R.layout.activity_input_method_choice, 13);
    layoutIds.put(R.layout.activity_intimacy_setting, 14);
    layoutIds.put(R.layout.activity_keyboard_setting, 15);
    layoutIds.put(R.layout.activity_keyboard_setting_new, 16);
    layoutIds.put(R.layout.activity_login, 17);
    layoutIds.put(R.layout.activity_main, 18);
    layoutIds.put(R.layout.activity_mine_like_collect, 19);
    layoutIds.put(R.layout.activity_my_keyboard, 20);
    layoutIds.put(R.layout.activity_open_keyboard, 21);
    layoutIds.put(R.layout.activity_personal_setting, 22);
    layoutIds.put(R.layout.activity_screen_shot_demo, 23);
    layoutIds.put(R.layout.activity_search, 24);
    layoutIds.put(R.layout.activity_settings, 25);
    layoutIds.put(R.layout.activity_splash, 26);
    layoutIds.put(R.layout.activity_subscribe, 27);
    layoutIds.put(R.layout.activity_subscribe_cold_boot, 28);
    layoutIds.put(R.layout.activity_tutorials, 29);
    layoutIds.put(R.layout.activity_tyro_tutorials, 30);
    layoutIds.put(R.layout.activity_video, 31);
    layoutIds.put(R.layout.activity_web_view, 32);
    // The adapter_ layouts take 33 and 34, straight after the activity_ layouts end at 32. The
    // names are used as they stand, and they must match the tag strings and binding class names
    // below character for character.
    layoutIds.put(R.layout.adapter_feecback_image, 33);
    layoutIds.put(R.layout.adapter_feecback_question_type, 34);
    layoutIds.put(R.layout.common_loading_layout, 35);
    layoutIds.put(R.layout.dialog_add_to_keyboard, 36);
    layoutIds.put(R.layout.dialog_common_hint, 37);
    layoutIds.put(R.layout.dialog_created_personal_setting, 38);
    layoutIds.put(R.layout.dialog_custom_character_create_tag, 39);
    layoutIds.put(R.layout.dialog_loading, 40);
    layoutIds.put(R.layout.dialog_login, 41);
    layoutIds.put(R.layout.dialog_login_agreement, 42);
    layoutIds.put(R.layout.dialog_new_special_offer, 43);
    layoutIds.put(R.layout.dialog_pay_success, 44);
    layoutIds.put(R.layout.dialog_pay_success_mentor, 45);
    layoutIds.put(R.layout.dialog_promotion, 46);
    layoutIds.put(R.layout.dialog_screen_shot_tips, 47);
    layoutIds.put(R.layout.dialog_special_promotion, 48);
    layoutIds.put(R.layout.dialog_subscribe_agree, 49);
    // 50 is the last number handled by bindFirstLayoutGroup, since (50 - 1) / 50 = 0. The 51 on
    // the next line gives (51 - 1) / 50 = 1 and goes to bindSecondLayoutGroup. Moving an entry
    // across this boundary means moving its case into the other method as well.
    layoutIds.put(R.layout.dialog_subscribe_detainment, 50);
    layoutIds.put(R.layout.dialog_tutorials_channel, 51);
    layoutIds.put(R.layout.dialog_unpaid, 52);
    layoutIds.put(R.layout.dialog_user_agreement, 53);
    layoutIds.put(R.layout.dialog_version_update, 54);
    // The fragment_ layouts run from 55 to 67, all within the second group. Their cases therefore
    // live in bindSecondLayoutGroup, not in the first switch.
    layoutIds.put(R.layout.fragment_course, 55);
    layoutIds.put(R.layout.fragment_course_page, 56);
    layoutIds.put(R.layout.fragment_guide_set_birthday, 57);
    layoutIds.put(R.layout.fragment_guide_set_gender, 58);
    layoutIds.put(R.layout.fragment_guide_set_trait, 59);
    layoutIds.put(R.layout.fragment_home, 60);
    layoutIds.put(R.layout.fragment_mine, 61);
    layoutIds.put(R.layout.fragment_personal_setting, 62);
    layoutIds.put(R.layout.fragment_personal_setting_page, 63);
    layoutIds.put(R.layout.fragment_search_recommend, 64);
    layoutIds.put(R.layout.fragment_search_result, 65);
    layoutIds.put(R.layout.fragment_subscribe_top_anim, 66);
    layoutIds.put(R.layout.fragment_tutorials, 67);
    // The include_ layouts take 68 to 71 and are mapped exactly like full screens. Each still
    // needs its own tag and its own case, even though it is embedded in other layouts.
    layoutIds.put(R.layout.include_article_bottom_vip_shadow, 68);
    layoutIds.put(R.layout.include_item_cold_boot_pay_model, 69);
    layoutIds.put(R.layout.include_permission_explain, 70);
    layoutIds.put(R.layout.include_subscribe_pay_model, 71);
    // The item_ layouts run from 72 to 95. Each number reaches its case through the same lookup as
    // the larger screens.
    layoutIds.put(R.layout.item_article_detail, 72);
    layoutIds.put(R.layout.item_custom_character_trait, 73);
    layoutIds.put(R.layout.item_custom_history, 74);
    layoutIds.put(R.layout.item_dialog_channel_recycler, 75);
    layoutIds.put(R.layout.item_keyboard_word, 76);
    layoutIds.put(R.layout.item_my_keyboard, 77);
    layoutIds.put(R.layout.item_new_special_offer_permission, 78);
    layoutIds.put(R.layout.item_new_tutorials, 79);
    layoutIds.put(R.layout.item_personal, 80);
    layoutIds.put(R.layout.item_personal_category, 81);
    layoutIds.put(R.layout.item_personal_setting_tv, 82);
    layoutIds.put(R.layout.item_promotion_permission, 83);
    layoutIds.put(R.layout.item_search_hot_list, 84);
    layoutIds.put(R.layout.item_subscribe_comment, 85);
    layoutIds.put(R.layout.item_subscribe_option_cold_boot, 86);
    layoutIds.put(R.layout.item_subscribe_option_year, 87);
    layoutIds.put(R.layout.item_subscribe_permission, 88);
    layoutIds.put(R.layout.item_try_out_left_message, 89);
    layoutIds.put(R.layout.item_try_out_right_message, 90);
    layoutIds.put(R.layout.item_try_out_wx, 91);
    layoutIds.put(R.layout.item_tutorials, 92);
    layoutIds.put(R.layout.item_tutorials_text, 93);
    layoutIds.put(R.layout.item_tutorials_video, 94);
    layoutIds.put(R.layout.item_video, 95);
    // The keyboard_ layouts take the last five numbers, 96 to 100, and end the second group.
    layoutIds.put(R.layout.keyboard_parent_view, 96);
    layoutIds.put(R.layout.keyboard_view_intimacy, 97);
    layoutIds.put(R.layout.keyboard_view_setting, 98);
    layoutIds.put(R.layout.keyboard_view_setting_im_choice, 99);
    // The highest number, 100, still gives (100 - 1) / 50 = 1. A 101st layout would give group 2,
    // for which getDataBinder has no branch, so it would return null for that layout instead of a
    // binding.
    layoutIds.put(R.layout.keyboard_view_to_vip, 100);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout not listed in layoutIds
    // arrives here as 0. This includes layouts that belong to the dependency mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only listed layouts go further. The view is dereferenced only inside this branch, so a null
    // view with an unlisted layout id returns null instead of throwing NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is kept as a plain Object. Every case compares it with a string of the form
      // layout/<name>_0, and nothing here casts it.
      Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string.
      // The call therefore fails with a RuntimeException instead of returning null, which would
      // read as "not my layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // The split above works out as follows: 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, 51
      // gives 50 / 50 = 1 and 100 gives 99 / 50 = 1. Integer division keeps the groups at exactly
      // 1 to 50 and 51 to 100.
      if (group == 0) {
        return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers 51 to 100. Any other group value skips both branches and falls through to
      // the null return.
      if (group == 1) {
        return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts outside layoutIds and for any group without a branch. Returning null
    // tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. The method is public, so it can be called directly with any
   * number, and a number without a case returns null. Each case accepts only the exact string tag
   * of the layout's "_0" variant. Any other tag, including an object that is not a String, throws
   * IllegalArgumentException naming the layout.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Case 1 shows the pattern every case repeats: one equality test on the tag, one
        // constructor call with the component and the view, and one throw. Only the layout name
        // and the binding class change from case to case.
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false and goes to the throw below, with no ClassCastException. A differently suffixed
          // string such as "layout/activity_about_1" also compares false.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix and "_0" suffix and appends
          // the tag's toString. For example, a view tagged "layout/activity_main_0" that reaches
          // this case yields "The tag for activity_about is invalid. Received:
          // layout/activity_main_0". That points to a view inflated from one layout being bound
          // with another layout's id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_back_door_0".equals(tag)) {
            return new ActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_door is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new ActivityCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_custom_character_edit_0".equals(tag)) {
            return new ActivityCustomCharacterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_character_edit is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_custom_character_info_confirm_0".equals(tag)) {
            return new ActivityCustomCharacterInfoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_character_info_confirm is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_custom_generate_info_0".equals(tag)) {
            return new ActivityCustomGenerateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_generate_info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_custom_history_0".equals(tag)) {
            return new ActivityCustomHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_history is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Case 10 lines up with the tenth put in layoutIds. If a number changes in the static
        // table, its label here must change with it, or the layout reaches a different case and
        // throws with that other layout's name.
        case  10: {
          if ("layout/activity_guide_permission_0".equals(tag)) {
            return new ActivityGuidePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_permission is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_guide_set_info_0".equals(tag)) {
            return new ActivityGuideSetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_set_info is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_guide_to_user_order_kb_0".equals(tag)) {
            return new ActivityGuideToUserOrderKbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_to_user_order_kb is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_input_method_choice_0".equals(tag)) {
            return new ActivityInputMethodChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_method_choice is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_intimacy_setting_0".equals(tag)) {
            return new ActivityIntimacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intimacy_setting is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_keyboard_setting_0".equals(tag)) {
            return new ActivityKeyboardSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyboard_setting is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_keyboard_setting_new_0".equals(tag)) {
            return new ActivityKeyboardSettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyboard_setting_new is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 18 builds the binding for activity_main. The tag checked here is the same key that
        // InnerLayoutIdLookup maps back to R.layout.activity_main, which layoutIds in turn maps to
        // 18.
        case  18: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_mine_like_collect_0".equals(tag)) {
            return new ActivityMineLikeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_like_collect is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_my_keyboard_0".equals(tag)) {
            return new ActivityMyKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_keyboard is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_open_keyboard_0".equals(tag)) {
            return new ActivityOpenKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_keyboard is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_personal_setting_0".equals(tag)) {
            return new ActivityPersonalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_screen_shot_demo_0".equals(tag)) {
            return new ActivityScreenShotDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shot_demo is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new ActivitySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_subscribe_cold_boot_0".equals(tag)) {
            return new ActivitySubscribeColdBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_cold_boot is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_tutorials_0".equals(tag)) {
            return new ActivityTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_tyro_tutorials_0".equals(tag)) {
            return new ActivityTyroTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tyro_tutorials is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/adapter_feecback_image_0".equals(tag)) {
            return new AdapterFeecbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feecback_image is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/adapter_feecback_question_type_0".equals(tag)) {
            return new AdapterFeecbackQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feecback_question_type is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/common_loading_layout_0".equals(tag)) {
            return new CommonLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_add_to_keyboard_0".equals(tag)) {
            return new DialogAddToKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_keyboard is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_common_hint_0".equals(tag)) {
            return new DialogCommonHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_hint is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_created_personal_setting_0".equals(tag)) {
            return new DialogCreatedPersonalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_created_personal_setting is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dialog_custom_character_create_tag_0".equals(tag)) {
            return new DialogCustomCharacterCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_character_create_tag is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_login_agreement_0".equals(tag)) {
            return new DialogLoginAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_new_special_offer_0".equals(tag)) {
            return new DialogNewSpecialOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_special_offer is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_pay_success_0".equals(tag)) {
            return new DialogPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/dialog_pay_success_mentor_0".equals(tag)) {
            return new DialogPaySuccessMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_success_mentor is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/dialog_promotion_0".equals(tag)) {
            return new DialogPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dialog_screen_shot_tips_0".equals(tag)) {
            return new DialogScreenShotTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_shot_tips is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/dialog_special_promotion_0".equals(tag)) {
            return new DialogSpecialPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_promotion is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_subscribe_agree_0".equals(tag)) {
            return new DialogSubscribeAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_agree is invalid. Received: " + tag);
        }
        // The last case of this method. getDataBinder never sends numbers above 50 here, because
        // the group split routes them to bindSecondLayoutGroup.
        case  50: {
          if ("layout/dialog_subscribe_detainment_0".equals(tag)) {
            return new DialogSubscribeDetainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_detainment is invalid. Received: " + tag);
        }
      }
    // Reached only when the method is called with a number outside 1 to 50, since every case
    // either returns or throws.
    return null;
  }

  /**
   * Works the same way as bindFirstLayoutGroup for local numbers 51 to 100. An exact tag match
   * builds the binding, a wrong tag or one that is not a String throws, and an unlisted number
   * returns null.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Case 51 is the first number with (n - 1) / 50 = 1. The labels here must match layoutIds
        // exactly, because nothing renumbers them from 1 within this method.
        case  51: {
          if ("layout/dialog_tutorials_channel_0".equals(tag)) {
            return new DialogTutorialsChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorials_channel is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_unpaid_0".equals(tag)) {
            return new DialogUnpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unpaid is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_version_update_0".equals(tag)) {
            return new DialogVersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_course_page_0".equals(tag)) {
            return new FragmentCoursePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_page is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_guide_set_birthday_0".equals(tag)) {
            return new FragmentGuideSetBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_set_birthday is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_guide_set_gender_0".equals(tag)) {
            return new FragmentGuideSetGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_set_gender is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_guide_set_trait_0".equals(tag)) {
            return new FragmentGuideSetTraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_set_trait is invalid. Received: " + tag);
        }
        // Case 60 handles fragment_home. It is reached for R.layout.fragment_home because
        // layoutIds gives that id 60, and (60 - 1) / 50 = 1.
        case  60: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_personal_setting_0".equals(tag)) {
            return new FragmentPersonalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_setting is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_personal_setting_page_0".equals(tag)) {
            return new FragmentPersonalSettingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_setting_page is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            return new FragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_subscribe_top_anim_0".equals(tag)) {
            return new FragmentSubscribeTopAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_top_anim is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_tutorials_0".equals(tag)) {
            return new FragmentTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
        }
        // The include_ layouts get their own cases like any other root, so an included view must
        // carry its own "layout/include_..._0" tag to bind.
        case  68: {
          if ("layout/include_article_bottom_vip_shadow_0".equals(tag)) {
            return new IncludeArticleBottomVipShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_article_bottom_vip_shadow is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/include_item_cold_boot_pay_model_0".equals(tag)) {
            return new IncludeItemColdBootPayModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_cold_boot_pay_model is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/include_permission_explain_0".equals(tag)) {
            return new IncludePermissionExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_permission_explain is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/include_subscribe_pay_model_0".equals(tag)) {
            return new IncludeSubscribePayModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_subscribe_pay_model is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_article_detail_0".equals(tag)) {
            return new ItemArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_detail is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_custom_character_trait_0".equals(tag)) {
            return new ItemCustomCharacterTraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_character_trait is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/item_custom_history_0".equals(tag)) {
            return new ItemCustomHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_history is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_dialog_channel_recycler_0".equals(tag)) {
            return new ItemDialogChannelRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_channel_recycler is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/item_keyboard_word_0".equals(tag)) {
            return new ItemKeyboardWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_word is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/item_my_keyboard_0".equals(tag)) {
            return new ItemMyKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_keyboard is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/item_new_special_offer_permission_0".equals(tag)) {
            return new ItemNewSpecialOfferPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_special_offer_permission is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/item_new_tutorials_0".equals(tag)) {
            return new ItemNewTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_tutorials is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/item_personal_0".equals(tag)) {
            return new ItemPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/item_personal_category_0".equals(tag)) {
            return new ItemPersonalCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_category is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/item_personal_setting_tv_0".equals(tag)) {
            return new ItemPersonalSettingTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_setting_tv is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/item_promotion_permission_0".equals(tag)) {
            return new ItemPromotionPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_permission is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/item_search_hot_list_0".equals(tag)) {
            return new ItemSearchHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_list is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/item_subscribe_comment_0".equals(tag)) {
            return new ItemSubscribeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_comment is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_subscribe_option_cold_boot_0".equals(tag)) {
            return new ItemSubscribeOptionColdBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_option_cold_boot is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/item_subscribe_option_year_0".equals(tag)) {
            return new ItemSubscribeOptionYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_option_year is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/item_subscribe_permission_0".equals(tag)) {
            return new ItemSubscribePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_permission is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/item_try_out_left_message_0".equals(tag)) {
            return new ItemTryOutLeftMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_try_out_left_message is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/item_try_out_right_message_0".equals(tag)) {
            return new ItemTryOutRightMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_try_out_right_message is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/item_try_out_wx_0".equals(tag)) {
            return new ItemTryOutWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_try_out_wx is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/item_tutorials_0".equals(tag)) {
            return new ItemTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorials is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/item_tutorials_text_0".equals(tag)) {
            return new ItemTutorialsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorials_text is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/item_tutorials_video_0".equals(tag)) {
            return new ItemTutorialsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorials_video is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/keyboard_parent_view_0".equals(tag)) {
            return new KeyboardParentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_parent_view is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/keyboard_view_intimacy_0".equals(tag)) {
            return new KeyboardViewIntimacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view_intimacy is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/keyboard_view_setting_0".equals(tag)) {
            return new KeyboardViewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view_setting is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/keyboard_view_setting_im_choice_0".equals(tag)) {
            return new KeyboardViewSettingImChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view_setting_im_choice is invalid. Received: " + tag);
        }
        // Case 100 is the highest number in layoutIds and the last one any switch handles.
        case  100: {
          if ("layout/keyboard_view_to_vip_0".equals(tag)) {
            return new KeyboardViewToVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view_to_vip is invalid. Received: " + tag);
        }
      }
    // Reachable only by a direct call with a number outside 51 to 100, as every case above returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, so there is no
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A missing tag on a known layout throws, just as in
      // the single-view method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before InnerLayoutIdLookup is touched. This also keeps a
    // null-only caller from triggering the map's construction.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException, so an absent tag maps to 0, the same
    // "unknown" value that layoutIds uses. For example, "layout/item_video_0" gives
    // R.layout.item_video, while "layout/item_video_1" or "item_video" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call creates new mapper
    // instances and a new list, so holding on to the result avoids repeated allocation.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, followed by the mappers of the two other
    // packages. Layouts, tags and property ids that those packages declare are answered by their
    // mappers, not by the tables in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrivio.base.DataBinderMapperImpl());
    result.add(new com.valmetia.imemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table of bindable-property names, keyed by numeric id. It is abstract and has
   * only a static field, so it is never instantiated. The table is filled the first time sKeys is
   * read, which means on the first convertBrIdToString call.
   */
  public abstract static class InnerBrLookup {
    /**
     * A capacity of 40 equals the 40 consecutive ids from 0 to 39 put below, so filling the table
     * needs no growth. Because the numbering is dense from 0, a lookup for any id in that range
     * returns a name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is "_all", which androidx data binding uses to report a change to every property at
      // once rather than to one named property.
      sKeys.put(0, "_all");
      // After "_all", the names are numbered from 1 in alphabetical order. Adding a name anywhere
      // but the end would shift the ids of all names after it.
      sKeys.put(1, "agreeCheck");
      sKeys.put(2, "bean");
      sKeys.put(3, "cancelBtnText");
      sKeys.put(4, "checked");
      sKeys.put(5, "description");
      sKeys.put(6, "hint");
      sKeys.put(7, "isCollect");
      sKeys.put(8, "isLike");
      sKeys.put(9, "isMale");
      sKeys.put(10, "isOneClickLogin");
      sKeys.put(11, "isRecommend");
      sKeys.put(12, "isShowEdit");
      sKeys.put(13, "isShowFloat");
      sKeys.put(14, "isShowUnpaid");
      sKeys.put(15, "isVideo");
      sKeys.put(16, "name");
      sKeys.put(17, "nineSelected");
      sKeys.put(18, "orderSelectHint");
      sKeys.put(19, "showBanner");
      sKeys.put(20, "showBannerShadow");
      sKeys.put(21, "showBgColor");
      sKeys.put(22, "showCharacter");
      sKeys.put(23, "showComment");
      sKeys.put(24, "showCountdown");
      sKeys.put(25, "showCourse");
      sKeys.put(26, "showDescription");
      sKeys.put(27, "showFeedbackRefund");
      sKeys.put(28, "showInputMethodView");
      sKeys.put(29, "showOrderLayout");
      sKeys.put(30, "showPayLoading");
      sKeys.put(31, "showPhoneLogin");
      sKeys.put(32, "showRecommend");
      sKeys.put(33, "showReplay");
      sKeys.put(34, "showVipEntrance");
      sKeys.put(35, "showWXLogin");
      sKeys.put(36, "sureBtnText");
      sKeys.put(37, "title");
      sKeys.put(38, "vipFrameShow");
      // Id 39 is the last entry, so convertBrIdToString(39) returns "wxSelected" and
      // convertBrIdToString(40) returns null.
      sKeys.put(39, "wxSelected");
    }
  }

  /**
   * Inverse of the tag strings tested in the two switch methods. Each key is the exact string one
   * case accepts, and each value is the R.layout id that layoutIds turns back into that case's
   * number. For example, "layout/fragment_home_0" maps to R.layout.fragment_home, which layoutIds
   * maps to 60, and case 60 accepts that same tag.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, an initial capacity of 100 becomes a 128-slot table with
     * a threshold of 96. The table is therefore resized once, when the 97th of the 100 entries
     * goes in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Every key ends in "_0", so a tag with any other suffix is absent here and getLayoutId
      // reports 0 for it.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_back_door_0", R.layout.activity_back_door);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_custom_character_edit_0", R.layout.activity_custom_character_edit);
      sKeys.put("layout/activity_custom_character_info_confirm_0", R.layout.activity_custom_character_info_confirm);
      sKeys.put("layout/activity_custom_generate_info_0", R.layout.activity_custom_generate_info);
      sKeys.put("layout/activity_custom_history_0", R.layout.activity_custom_history);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_permission_0", R.layout.activity_guide_permission);
      sKeys.put("layout/activity_guide_set_info_0", R.layout.activity_guide_set_info);
      sKeys.put("layout/activity_guide_to_user_order_kb_0", R.layout.activity_guide_to_user_order_kb);
      sKeys.put("layout/activity_input_method_choice_0", R.layout.activity_input_method_choice);
      sKeys.put("layout/activity_intimacy_setting_0", R.layout.activity_intimacy_setting);
      sKeys.put("layout/activity_keyboard_setting_0", R.layout.activity_keyboard_setting);
      sKeys.put("layout/activity_keyboard_setting_new_0", R.layout.activity_keyboard_setting_new);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_like_collect_0", R.layout.activity_mine_like_collect);
      sKeys.put("layout/activity_my_keyboard_0", R.layout.activity_my_keyboard);
      sKeys.put("layout/activity_open_keyboard_0", R.layout.activity_open_keyboard);
      sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      sKeys.put("layout/activity_screen_shot_demo_0", R.layout.activity_screen_shot_demo);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_0", R.layout.activity_subscribe);
      sKeys.put("layout/activity_subscribe_cold_boot_0", R.layout.activity_subscribe_cold_boot);
      sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
      sKeys.put("layout/activity_tyro_tutorials_0", R.layout.activity_tyro_tutorials);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_feecback_image_0", R.layout.adapter_feecback_image);
      sKeys.put("layout/adapter_feecback_question_type_0", R.layout.adapter_feecback_question_type);
      sKeys.put("layout/common_loading_layout_0", R.layout.common_loading_layout);
      sKeys.put("layout/dialog_add_to_keyboard_0", R.layout.dialog_add_to_keyboard);
      sKeys.put("layout/dialog_common_hint_0", R.layout.dialog_common_hint);
      sKeys.put("layout/dialog_created_personal_setting_0", R.layout.dialog_created_personal_setting);
      sKeys.put("layout/dialog_custom_character_create_tag_0", R.layout.dialog_custom_character_create_tag);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_login_agreement_0", R.layout.dialog_login_agreement);
      sKeys.put("layout/dialog_new_special_offer_0", R.layout.dialog_new_special_offer);
      sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_pay_success_mentor_0", R.layout.dialog_pay_success_mentor);
      sKeys.put("layout/dialog_promotion_0", R.layout.dialog_promotion);
      sKeys.put("layout/dialog_screen_shot_tips_0", R.layout.dialog_screen_shot_tips);
      sKeys.put("layout/dialog_special_promotion_0", R.layout.dialog_special_promotion);
      sKeys.put("layout/dialog_subscribe_agree_0", R.layout.dialog_subscribe_agree);
      sKeys.put("layout/dialog_subscribe_detainment_0", R.layout.dialog_subscribe_detainment);
      // Entries follow the same order as layoutIds, though HashMap ignores order. Numbers cross
      // from 50 to 51 here, but the map itself has no grouping.
      sKeys.put("layout/dialog_tutorials_channel_0", R.layout.dialog_tutorials_channel);
      sKeys.put("layout/dialog_unpaid_0", R.layout.dialog_unpaid);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_page_0", R.layout.fragment_course_page);
      sKeys.put("layout/fragment_guide_set_birthday_0", R.layout.fragment_guide_set_birthday);
      sKeys.put("layout/fragment_guide_set_gender_0", R.layout.fragment_guide_set_gender);
      sKeys.put("layout/fragment_guide_set_trait_0", R.layout.fragment_guide_set_trait);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_personal_setting_0", R.layout.fragment_personal_setting);
      sKeys.put("layout/fragment_personal_setting_page_0", R.layout.fragment_personal_setting_page);
      sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_subscribe_top_anim_0", R.layout.fragment_subscribe_top_anim);
      sKeys.put("layout/fragment_tutorials_0", R.layout.fragment_tutorials);
      sKeys.put("layout/include_article_bottom_vip_shadow_0", R.layout.include_article_bottom_vip_shadow);
      sKeys.put("layout/include_item_cold_boot_pay_model_0", R.layout.include_item_cold_boot_pay_model);
      sKeys.put("layout/include_permission_explain_0", R.layout.include_permission_explain);
      sKeys.put("layout/include_subscribe_pay_model_0", R.layout.include_subscribe_pay_model);
      sKeys.put("layout/item_article_detail_0", R.layout.item_article_detail);
      sKeys.put("layout/item_custom_character_trait_0", R.layout.item_custom_character_trait);
      sKeys.put("layout/item_custom_history_0", R.layout.item_custom_history);
      sKeys.put("layout/item_dialog_channel_recycler_0", R.layout.item_dialog_channel_recycler);
      sKeys.put("layout/item_keyboard_word_0", R.layout.item_keyboard_word);
      sKeys.put("layout/item_my_keyboard_0", R.layout.item_my_keyboard);
      sKeys.put("layout/item_new_special_offer_permission_0", R.layout.item_new_special_offer_permission);
      sKeys.put("layout/item_new_tutorials_0", R.layout.item_new_tutorials);
      sKeys.put("layout/item_personal_0", R.layout.item_personal);
      sKeys.put("layout/item_personal_category_0", R.layout.item_personal_category);
      sKeys.put("layout/item_personal_setting_tv_0", R.layout.item_personal_setting_tv);
      sKeys.put("layout/item_promotion_permission_0", R.layout.item_promotion_permission);
      sKeys.put("layout/item_search_hot_list_0", R.layout.item_search_hot_list);
      sKeys.put("layout/item_subscribe_comment_0", R.layout.item_subscribe_comment);
      sKeys.put("layout/item_subscribe_option_cold_boot_0", R.layout.item_subscribe_option_cold_boot);
      sKeys.put("layout/item_subscribe_option_year_0", R.layout.item_subscribe_option_year);
      sKeys.put("layout/item_subscribe_permission_0", R.layout.item_subscribe_permission);
      sKeys.put("layout/item_try_out_left_message_0", R.layout.item_try_out_left_message);
      sKeys.put("layout/item_try_out_right_message_0", R.layout.item_try_out_right_message);
      sKeys.put("layout/item_try_out_wx_0", R.layout.item_try_out_wx);
      sKeys.put("layout/item_tutorials_0", R.layout.item_tutorials);
      sKeys.put("layout/item_tutorials_text_0", R.layout.item_tutorials_text);
      sKeys.put("layout/item_tutorials_video_0", R.layout.item_tutorials_video);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/keyboard_parent_view_0", R.layout.keyboard_parent_view);
      sKeys.put("layout/keyboard_view_intimacy_0", R.layout.keyboard_view_intimacy);
      sKeys.put("layout/keyboard_view_setting_0", R.layout.keyboard_view_setting);
      sKeys.put("layout/keyboard_view_setting_im_choice_0", R.layout.keyboard_view_setting_im_choice);
      // The last of 100 entries. A layout added to layoutIds and to a switch but not here would
      // still bind by layout id, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/keyboard_view_to_vip_0", R.layout.keyboard_view_to_vip);
    }
  }
}
