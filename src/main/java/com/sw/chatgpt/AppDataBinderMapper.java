/*
 * Builds two lookup tables at class load, both keyed by layout resource id: TAGS holds the root
 * tag each layout must carry, and BINDINGS holds the constructor of its binding class.
 * getDataBinder checks a view's tag against TAGS and then calls the matching constructor.
 * getLayoutId searches the other way, from tag to id. The View[] overload, the BR name lookup and
 * the dependency list give fixed answers.
 */
package com.sw.chatgpt;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateListBindingImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Maps the data-binding layouts that the build holds to their bindings, by the rule of the
 * generated mapper: the root's tag "layout/<name>_0" selects the binding.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout id to "layout/<name>_0". SparseArray keeps its keys sorted, so index order
   * follows id values rather than the order of the add calls.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();
  /**
   * Uses the same keys as TAGS, and each value is a constructor reference that takes the component
   * and the root view.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

  static {
    // The name argument must equal the layout's file name, because the tag built from it is
    // compared with the tag found on the inflated root.
    add(R.layout.include_toolbar_complaint, "include_toolbar_complaint", com.sw.chatgpt.databinding.IncludeToolbarComplaintBindingImpl::new);
    add(R.layout.include_toolbar_transparent_paint, "include_toolbar_transparent_paint", com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBindingImpl::new);
    add(R.layout.activity_paint_plaza, "activity_paint_plaza", com.sw.chatgpt.databinding.ActivityPaintPlazaBindingImpl::new);
    add(R.layout.activity_paint_plaza_detail, "activity_paint_plaza_detail", com.sw.chatgpt.databinding.ActivityPaintPlazaDetailBindingImpl::new);
    add(R.layout.activity_paint_new, "activity_paint_new", com.sw.chatgpt.databinding.ActivityPaintNewBindingImpl::new);
    add(R.layout.fragment_mj_paint, "fragment_mj_paint", com.sw.chatgpt.databinding.FragmentMjPaintBindingImpl::new);
    add(R.layout.fragment_mj_style_list, "fragment_mj_style_list", com.sw.chatgpt.databinding.FragmentMjStyleListBindingImpl::new);
    add(R.layout.activity_paint_mj_result, "activity_paint_mj_result", com.sw.chatgpt.databinding.ActivityPaintMjResultBindingImpl::new);
    add(R.layout.activity_paint_dalle_result, "activity_paint_dalle_result", com.sw.chatgpt.databinding.ActivityPaintDalleResultBindingImpl::new);
    add(R.layout.activity_paint_result, "activity_paint_result", com.sw.chatgpt.databinding.ActivityPaintResultBindingImpl::new);
    add(R.layout.activity_paint_desc, "activity_paint_desc", com.sw.chatgpt.databinding.ActivityPaintDescBindingImpl::new);
    add(R.layout.activity_paint_record, "activity_paint_record", com.sw.chatgpt.databinding.ActivityPaintRecordBindingImpl::new);
    add(R.layout.fragment_paint_record_list, "fragment_paint_record_list", com.sw.chatgpt.databinding.FragmentPaintRecordListBindingImpl::new);
    // This line stores "layout/activity_main_0". A root tagged that way yields a new
    // ActivityMainBindingImpl, and getLayoutId("layout/activity_main_0") returns
    // R.layout.activity_main.
    add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
    add(R.layout.fragment_voice_chat, "fragment_voice_chat", com.sw.chatgpt.databinding.FragmentVoiceChatBindingImpl::new);
    add(R.layout.activity_tool_chat, "activity_tool_chat", com.sw.chatgpt.databinding.ActivityToolChatBindingImpl::new);
    add(R.layout.activity_create_detail, "activity_create_detail", com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl::new);
    add(R.layout.activity_paint_photo_guide, "activity_paint_photo_guide", com.sw.chatgpt.databinding.ActivityPaintPhotoGuideBindingImpl::new);
    add(R.layout.activity_paint_photo_template, "activity_paint_photo_template", com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateBindingImpl::new);
    add(R.layout.fragment_paint_photo_template_list, "fragment_paint_photo_template_list", com.sw.chatgpt.databinding.FragmentPaintPhotoTemplateListBindingImpl::new);
    add(R.layout.activity_paint_photo_result, "activity_paint_photo_result", com.sw.chatgpt.databinding.ActivityPaintPhotoResultBindingImpl::new);
    add(R.layout.activity_paint_photo_record, "activity_paint_photo_record", com.sw.chatgpt.databinding.ActivityPaintPhotoRecordBindingImpl::new);
    add(R.layout.include_toolbar_manage, "include_toolbar_manage", com.sw.chatgpt.databinding.IncludeToolbarManageBindingImpl::new);
    add(R.layout.fragment_my_paint_photo_record, "fragment_my_paint_photo_record", com.sw.chatgpt.databinding.FragmentMyPaintPhotoRecordBindingImpl::new);
    add(R.layout.fragment_my_paint_photo_model, "fragment_my_paint_photo_model", com.sw.chatgpt.databinding.FragmentMyPaintPhotoModelBindingImpl::new);
    add(R.layout.fragment_assistant, "fragment_assistant", com.sw.chatgpt.databinding.FragmentAssistantBindingImpl::new);
    add(R.layout.activity_search, "activity_search", com.sw.chatgpt.databinding.ActivitySearchBindingImpl::new);
    add(R.layout.activity_edit_wish, "activity_edit_wish", com.sw.chatgpt.databinding.ActivityEditWishBindingImpl::new);
    add(R.layout.activity_create_record, "activity_create_record", com.sw.chatgpt.databinding.ActivityCreateRecordBindingImpl::new);
    add(R.layout.activity_video_template, "activity_video_template", com.sw.chatgpt.databinding.ActivityVideoTemplateBindingImpl::new);
    add(R.layout.fragment_video_template_list, "fragment_video_template_list", com.sw.chatgpt.databinding.FragmentVideoTemplateListBindingImpl::new);
    add(R.layout.fragment_tool, "fragment_tool", com.sw.chatgpt.databinding.FragmentToolBindingImpl::new);
    add(R.layout.fragment_tool_list, "fragment_tool_list", com.sw.chatgpt.databinding.FragmentToolListBindingImpl::new);
    add(R.layout.fragment_assistant_list, "fragment_assistant_list", com.sw.chatgpt.databinding.FragmentAssistantListBindingImpl::new);
    add(R.layout.activity_tool_main, "activity_tool_main", com.sw.chatgpt.databinding.ActivityToolMainBindingImpl::new);
    add(R.layout.fragment_create, "fragment_create", FragmentCreateBindingImpl::new);
    add(R.layout.fragment_create_list, "fragment_create_list", FragmentCreateListBindingImpl::new);
    add(R.layout.include_toolbar, "include_toolbar", com.sw.chatgpt.databinding.IncludeToolbarBindingImpl::new);
    add(R.layout.activity_setting_fragment, "activity_setting_fragment", com.sw.chatgpt.databinding.ActivitySettingFragmentBindingImpl::new);
    add(R.layout.activity_my_portrait, "activity_my_portrait", com.sw.chatgpt.databinding.ActivityMyPortraitBindingImpl::new);
    add(R.layout.activity_feedback, "activity_feedback", com.sw.chatgpt.databinding.ActivityFeedbackBindingImpl::new);
    add(R.layout.activity_customer_server_info, "activity_customer_server_info", com.sw.chatgpt.databinding.ActivityCustomerServerInfoBindingImpl::new);
    add(R.layout.activity_collection_list, "activity_collection_list", com.sw.chatgpt.databinding.ActivityCollectionListBindingImpl::new);
    add(R.layout.activity_setting, "activity_setting", com.sw.chatgpt.databinding.ActivitySettingBindingImpl::new);
    add(R.layout.activity_answer_feedback_list, "activity_answer_feedback_list", com.sw.chatgpt.databinding.ActivityAnswerFeedbackListBindingImpl::new);
    add(R.layout.include_toolbar_transparent, "include_toolbar_transparent", com.sw.chatgpt.databinding.IncludeToolbarTransparentBindingImpl::new);
    add(R.layout.activity_subscription, "activity_subscription", com.sw.chatgpt.databinding.ActivitySubscriptionBindingImpl::new);
    add(R.layout.activity_chat, "activity_chat", com.sw.chatgpt.databinding.ActivityChatBindingImpl::new);
    add(R.layout.fragment_chat, "fragment_chat", com.sw.chatgpt.databinding.FragmentChatBindingImpl::new);
  }

  /**
   * Writes both tables under one key, so TAGS and BINDINGS always hold the same set of ids.
   */
  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
    TAGS.put(layoutId, "layout/" + name + "_0");
    BINDINGS.put(layoutId, binding);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id returns null, telling the caller that this mapper has no binding for it.
    String expected = TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    // A known layout whose root carries no tag is a hard error rather than a null result.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is an Object, and anything not equal to the expected string throws
    // IllegalArgumentException naming both tags. One example is another layout's
    // "layout/activity_chat_0".
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Cannot be null here, because add filled BINDINGS for every id present in TAGS.
    return BINDINGS.get(layoutId).apply(component, view);
  }

  /**
   * Every call returns null, so no layout whose binding spans several root views is served here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A linear scan over all entries. An unknown tag, or a null one (equals with null is false),
    // returns 0, which no resource id uses.
    for (int i = 0; i < TAGS.size(); i++) {
      if (TAGS.valueAt(i).equals(tag)) {
        return TAGS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all, which is 0, has a name, and any other id maps to null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    List<DataBinderMapper> result = new ArrayList<>(1);
    // The data binding library's base-adapters mapper is reported as this mapper's only
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
