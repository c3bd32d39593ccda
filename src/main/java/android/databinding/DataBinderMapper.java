/*
 * Resolves the app's layouts to their binding objects in both directions. getLayoutId turns a
 * root-view tag string such as "layout/fragment_cart_0" into that layout's resource id.
 * getDataBinder takes a layout id and its inflated root view, reads the view's tag again, and
 * builds the binding class fixed for that layout only when the tag is exactly the expected string.
 * The two switch tables are the only link between the methods, so every layout must appear in both
 * with matching text. No state is kept, so the calls can be made in any order and on any instance,
 * and convertBrIdToString gives a name only for binding id 0.
 */
package android.databinding;

import android.view.View;

import com.obvivik.mall.databinding.AddressEditBinding;
import com.obvivik.mall.databinding.AddressListBinding;
import com.obvivik.mall.databinding.AddressListActivityBinding;
import com.obvivik.mall.databinding.AskBinding;
import com.obvivik.mall.databinding.AskActivityBinding;
import com.obvivik.mall.databinding.BackTitleBinding;
import com.obvivik.mall.databinding.BannerBinding;
import com.obvivik.mall.databinding.BannerActivityBinding;
import com.obvivik.mall.databinding.BannerHeaderBinding;
import com.obvivik.mall.databinding.ActionBarBinding;
import com.obvivik.mall.databinding.CartBinding;
import com.obvivik.mall.databinding.ClassifyBinding;
import com.obvivik.mall.databinding.ClassifyRightBinding;
import com.obvivik.mall.databinding.CloseFrameBinding;
import com.obvivik.mall.databinding.CollectBinding;
import com.obvivik.mall.databinding.CollectGoodsBinding;
import com.obvivik.mall.databinding.ComboBinding;
import com.obvivik.mall.databinding.ComboDialogBinding;
import com.obvivik.mall.databinding.ConsultDetailBinding;
import com.obvivik.mall.databinding.ContainerBinding;
import com.obvivik.mall.databinding.ContentDialogBinding;
import com.obvivik.mall.databinding.DemandEditBinding;
import com.obvivik.mall.databinding.DetailWebBinding;
import com.obvivik.mall.databinding.EditDialogBinding;
import com.obvivik.mall.databinding.ExplainListBinding;
import com.obvivik.mall.databinding.FlowBinding;
import com.obvivik.mall.databinding.GoodsBinding;
import com.obvivik.mall.databinding.GoodsDescribeBinding;
import com.obvivik.mall.databinding.GoodsDetailBinding;
import com.obvivik.mall.databinding.GoodsDetailActivityBinding;
import com.obvivik.mall.databinding.GoodsGridBinding;
import com.obvivik.mall.databinding.GoodsListBinding;
import com.obvivik.mall.databinding.GoodsNumDialogBinding;
import com.obvivik.mall.databinding.GoodsSpecDialogBinding;
import com.obvivik.mall.databinding.GuideBinding;
import com.obvivik.mall.databinding.HomeBinding;
import com.obvivik.mall.databinding.HomeFragmentBinding;
import com.obvivik.mall.databinding.HotSearchBinding;
import com.obvivik.mall.databinding.ItemContainerBinding;
import com.obvivik.mall.databinding.ItemListBinding;
import com.obvivik.mall.databinding.ItemRelativeBinding;
import com.obvivik.mall.databinding.ListBinding;
import com.obvivik.mall.databinding.LoginBinding;
import com.obvivik.mall.databinding.LoginActivityBinding;
import com.obvivik.mall.databinding.MainBinding;
import com.obvivik.mall.databinding.ManjianDialogBinding;
import com.obvivik.mall.databinding.MessageRecordsBinding;
import com.obvivik.mall.databinding.MineBinding;
import com.obvivik.mall.databinding.OrderBinding;
import com.obvivik.mall.databinding.OrderConfirmBinding;
import com.obvivik.mall.databinding.OrderDetailBinding;
import com.obvivik.mall.databinding.ProductDetailBinding;
import com.obvivik.mall.databinding.ProductTabBinding;
import com.obvivik.mall.databinding.ProfileEditBinding;
import com.obvivik.mall.databinding.RecordManageBinding;
import com.obvivik.mall.databinding.RecyclerRefreshBinding;
import com.obvivik.mall.databinding.RefreshListBinding;
import com.obvivik.mall.databinding.RegisterBinding;
import com.obvivik.mall.databinding.RegisterMobileBinding;
import com.obvivik.mall.databinding.RegisterPasswordBinding;
import com.obvivik.mall.databinding.RootBinding;
import com.obvivik.mall.databinding.RootRelativeBinding;
import com.obvivik.mall.databinding.SearchBinding;
import com.obvivik.mall.databinding.SortBinding;
import com.obvivik.mall.databinding.TextInBinding;
import com.obvivik.mall.databinding.TitleAnimFrameBinding;
import com.obvivik.mall.databinding.TitleAnimLinearBinding;
import com.obvivik.mall.databinding.TitleAnimRelativeBinding;
import com.obvivik.mall.databinding.TitleBarBinding;
import com.obvivik.mall.databinding.GoodsDetailTitleBarBinding;
import com.obvivik.mall.databinding.TypeListBinding;
import com.obvivik.mall.databinding.UpgradeDialogBinding;
import com.obvivik.mall.databinding.UserInfoBinding;
import com.obvivik.mall.databinding.WebBinding;
import com.obvivik.mall.databinding.WebViewBinding;
import com.obvivik.mall.databinding.ZizhiBinding;

/**
 * Maps between layout resource ids, root view tags and binding classes for this app's layouts. It
 * has no fields, so every instance behaves the same and no call depends on an earlier one.
 */
class DataBinderMapper {

  // The app's minSdkVersion (AndroidManifest.xml); ViewDataBinding reads it to choose how it tags views.
  static int TARGET_MIN_SDK = 21;

  /**
   * There is nothing to set up. All lookups are fixed in the switch statements below.
   */
  public DataBinderMapper() {
  }

  // Creates the binding for a layout after checking the root view's tag; unknown layouts give null.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case fixes which binding class a layout gets, and the pairing does not follow the
    // names: activity_about_kzj builds TitleBarBinding while title_bar builds RootBinding. Every
    // case returns the common ViewDataBinding type, so pointing a case at the wrong binding class
    // still compiles. Nothing here checks the pairing beyond what each case states.
    switch(layoutId) {
      // Case labels must be compile-time constants, so this switch depends on R.layout values
      // being final ints. Java also rejects two labels with the same value, so no layout id can be
      // listed twice.
      case com.obvivik.mall.R.layout.activity_about_kzj: {
        // The view is dereferenced here before any check, so a null view throws
        // NullPointerException for every listed layout. A null view passed with an unlisted layout
        // id skips all the cases and returns null with no error. getTag reads the single tag set
        // through setTag(Object), not a keyed tag, so a tag stored under a resource key is not
        // seen here.
        Object tag = view.getTag();
        // An empty-string tag is not null, so it passes this check and then fails the equals
        // below, which throws IllegalArgumentException with an empty value after "Received: ".
        if (tag == null) {
          // A missing tag raises a plain RuntimeException, while a wrong tag raises
          // IllegalArgumentException below. IllegalArgumentException is a subclass of
          // RuntimeException, so a caller catching only IllegalArgumentException lets this one
          // through, and a caller catching RuntimeException gets both.
          throw new RuntimeException("view must have a tag");
        }
        // The literal sits on the left of equals, so a tag that is not a String fails the
        // comparison and reaches the IllegalArgumentException below rather than throwing
        // ClassCastException. Only the exact "_0" form is accepted. A tag such as
        // "layout/activity_about_kzj_1", or a valid tag from another layout, is rejected even
        // though the layout id matched.
        if ("layout/activity_about_kzj_0".equals(tag)) {
          // Each successful call creates a new binding, and nothing is cached, so two calls with
          // the same view and layout id give two distinct objects. bindingComponent is only handed
          // on to the constructor, and this method neither reads nor checks it. The result is
          // typed as ViewDataBinding, so a caller that needs TitleBarBinding must cast, and a cast
          // to any other binding class throws ClassCastException.
          return new TitleBarBinding(bindingComponent, view);
        }
        // String concatenation calls toString on the tag, so the rejected value appears in the
        // message whatever its type.
        throw new IllegalArgumentException("The tag for activity_about_kzj is invalid. Received: " + tag);
      }
      // Every case body is wrapped in braces because each one declares its own local named tag.
      // All cases of a switch share one scope, so without the braces the repeated declaration
      // would not compile.
      case com.obvivik.mall.R.layout.activity_action_goods_list: {
        // The tag is checked only after layoutId has chosen the case. Suppose a view tagged
        // "layout/activity_action_goods_list_0" is passed with another listed layout id. The other
        // layout's case judges it and rejects it, so the view's own tag never selects the layout.
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_action_goods_list_0".equals(tag)) {
          // activity_action_goods_list is the only layout that yields ActionBarBinding. Its
          // getLayoutId entry returns this same id, so the round trip from
          // "layout/activity_action_goods_list_0" to an id and back through this method ends at
          // this constructor.
          return new ActionBarBinding(bindingComponent, view);
        }
        // The message names the layout that was asked for and prints the received tag through its
        // toString. A view carrying "layout/activity_order_0" therefore shows in the message which
        // other layout's tag it held.
        throw new IllegalArgumentException("The tag for activity_action_goods_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_address_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The comparison is exact and case-sensitive, and nothing trims or normalizes the tag
        // first. "Layout/activity_address_list_0" and a tag with a trailing space both fail here
        // and throw below.
        if ("layout/activity_address_list_0".equals(tag)) {
          return new AddressListActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_ask_answer_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ask_answer_detail_0".equals(tag)) {
          // activity_ask_answer_detail builds ConsultDetailBinding, whose name shares no word with
          // the layout name. Searching the imports by layout name will not find it; only this case
          // shows the pairing.
          return new ConsultDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_answer_detail is invalid. Received: " + tag);
      }
      // activity_banner builds BannerActivityBinding, activity_photos builds BannerBinding, and
      // home_banner builds BannerHeaderBinding. Three layouts share the Banner prefix with three
      // distinct classes.
      case com.obvivik.mall.R.layout.activity_banner: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_banner_0".equals(tag)) {
          return new BannerActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_base_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_base_list_0".equals(tag)) {
          // activity_base_list builds RecyclerRefreshBinding, while fragment_base_list builds
          // RefreshListBinding. The two base list layouts are not interchangeable: a view from one
          // passed with the other's id throws, because the tags differ.
          return new RecyclerRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_browse_records: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_browse_records_0".equals(tag)) {
          // activity_browse_records builds RecordManageBinding, and activity_message builds
          // MessageRecordsBinding. Both class names contain Record, but each class belongs to one
          // layout only.
          return new RecordManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_records is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_confirm_order: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_confirm_order_0".equals(tag)) {
          // The order layouts use five different classes. activity_confirm_order gives
          // OrderConfirmBinding, activity_order gives OrderBinding, activity_order_detail gives
          // OrderDetailBinding, activity_order_goods_list gives GoodsBinding, and
          // dialog_order_goods_list gives GoodsNumDialogBinding.
          return new OrderConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_cooperation: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_cooperation_0".equals(tag)) {
          // activity_cooperation builds BackTitleBinding, and no other case in this method builds
          // that class.
          return new BackTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_create_address: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_create_address_0".equals(tag)) {
          // activity_create_address builds AddressEditBinding, while dialog_address builds
          // ProductTabBinding, so the two address layouts do not share a class.
          return new AddressEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_address is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_create_ask_answer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_create_ask_answer_0".equals(tag)) {
          // activity_create_ask_answer builds ProfileEditBinding, and activity_demand_registration
          // builds DemandEditBinding. Neither layout name contains edit, while dialog_edit has its
          // own EditDialogBinding.
          return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ask_answer is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_demand_registration: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_demand_registration_0".equals(tag)) {
          return new DemandEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_registration is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_forget_password: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_password_0".equals(tag)) {
          // The two password layouts use Register class names. activity_forget_password builds
          // RegisterMobileBinding, activity_forget_password2 builds RegisterPasswordBinding, and
          // only activity_register builds RegisterBinding. A view tagged
          // "layout/activity_register_0" is rejected here, because this case accepts only the
          // forget_password tag.
          return new RegisterMobileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_forget_password2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The digit 2 is part of the layout name, so this case accepts only
        // "layout/activity_forget_password2_0". The tag "layout/activity_forget_password_0" throws
        // IllegalArgumentException here, and the reverse holds in the previous case.
        if ("layout/activity_forget_password2_0".equals(tag)) {
          return new RegisterPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password2 is invalid. Received: " + tag);
      }
      // activity_goods_details builds GoodsDetailActivityBinding, while fragment_goods_info further down
      // builds GoodsDetailBinding. These near-identical names sit on separate layouts, so check
      // both cases when editing either one.
      case com.obvivik.mall.R.layout.activity_goods_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_goods_details_0".equals(tag)) {
          return new GoodsDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_guide: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_guide_0".equals(tag)) {
          // activity_guide builds GuideBinding, a class separate from the four classes built for
          // the fragment_guide layouts further down.
          return new GuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // activity_h5_web builds WebBinding, whereas fragment_goods_detail_describe2 builds
      // WebViewBinding. The two web-related classes are tied to different layouts.
      case com.obvivik.mall.R.layout.activity_h5_web: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_h5_web_0".equals(tag)) {
          return new WebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_web is invalid. Received: " + tag);
      }
      // activity_login builds LoginActivityBinding and fragment_login builds LoginBinding. The same split
      // between an activity layout and a fragment layout holds for the address list
      // (AddressListActivityBinding here, AddressListBinding for fragment_address_list) and for ask
      // answer (AskActivityBinding and AskBinding).
      case com.obvivik.mall.R.layout.activity_login: {
        Object tag = view.getTag();
        // The null check runs first, so the message "view must have a tag" is identical for every
        // layout and does not name one. Only the layoutId the caller passed tells which case
        // rejected the view, unlike the IllegalArgumentException message, which names the layout.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_main: {
        // Every case repeats the same three steps, which are read the tag, reject null, and
        // compare the literal. No shared helper holds them, so a change to the checks or messages
        // has to be made in each case.
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_message: {
        // Neither exception is caught in this method, so both reach the caller of getDataBinder. A
        // rejected view never gets a binding constructed for it.
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_message_0".equals(tag)) {
          return new MessageRecordsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_my_ask_answer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_ask_answer_0".equals(tag)) {
          return new AskActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ask_answer is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_my_collect_goods: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_collect_goods_0".equals(tag)) {
          // activity_my_collect_goods builds CollectBinding, and fragment_my_collect_goods builds
          // CollectGoodsBinding. The class with the longer name belongs to the fragment layout.
          return new CollectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect_goods is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_order: {
        // equals alone would already reject null, because "literal".equals(null) is false. The
        // separate null check is what gives a missing tag its own exception type. If the two
        // checks were merged, a null tag would become IllegalArgumentException with the message
        // ending "Received: null".
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_0".equals(tag)) {
          return new OrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_order_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_order_goods_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_goods_list_0".equals(tag)) {
          // Worked example: id R.layout.activity_order_goods_list with the tag
          // "layout/activity_order_goods_list_0" gives GoodsBinding. The same view passed with
          // R.layout.dialog_order_goods_list throws IllegalArgumentException, and the message
          // names dialog_order_goods_list.
          return new GoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_goods_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_pay_success: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pay_success_0".equals(tag)) {
          // activity_pay_success builds ListBinding, whose name carries no layout-specific word.
          // This is the only case that returns that class.
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_person_info: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_person_info_0".equals(tag)) {
          // activity_person_info builds UserInfoBinding, a class name that shares no word with the
          // layout name.
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_photos: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_photos_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_register: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_search: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_search_0".equals(tag)) {
          // The search layouts use four classes. activity_search gives GoodsListBinding,
          // activity_search_with_id gives GoodsGridBinding, search_bar gives SearchBinding, and
          // hot_search_view gives HotSearchBinding. Only search_bar yields the class named Search.
          return new GoodsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_search_with_id: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_search_with_id_0".equals(tag)) {
          // Both search tags begin with "layout/activity_search", but equals compares whole
          // strings. Neither tag is accepted by the other case, so "layout/activity_search_0"
          // throws here.
          return new GoodsGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_with_id is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_splash: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          // activity_splash builds ItemRelativeBinding, and activity_test builds
          // ItemContainerBinding. The Item prefix in these class names does not match the layout
          // names.
          return new ItemRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.activity_test: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_test_0".equals(tag)) {
          return new ItemContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_address: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Worked example: R.layout.dialog_address with a view tagged "layout/dialog_address_0"
        // returns ProductTabBinding. A view tagged "layout/activity_create_address_0" passed with
        // the same id throws IllegalArgumentException.
        if ("layout/dialog_address_0".equals(tag)) {
          return new ProductTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_ask_answer_type: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_ask_answer_type_0".equals(tag)) {
          // dialog_ask_answer_type builds TypeListBinding, and it is the only layout tied to that
          // class.
          return new TypeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_answer_type is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_combo_goods_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_combo_goods_list_0".equals(tag)) {
          // dialog_combo_goods_list builds ComboDialogBinding, while goods_group_view builds
          // ComboBinding. The dialog and the group view use different Combo classes.
          return new ComboDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_combo_goods_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_cuxiao: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_cuxiao_0".equals(tag)) {
          // dialog_cuxiao builds ManjianDialogBinding. The layout name and the class name share no
          // word, so only this case ties them together.
          return new ManjianDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cuxiao is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_edit_0".equals(tag)) {
          return new EditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_goods_spec: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_goods_spec_0".equals(tag)) {
          // dialog_goods_spec builds GoodsSpecDialogBinding, which is separate from every goods
          // detail class used by the fragment layouts.
          return new GoodsSpecDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_spec is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_order_goods_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_order_goods_list_0".equals(tag)) {
          return new GoodsNumDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_goods_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_service_note: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_service_note_0".equals(tag)) {
          // dialog_service_note builds CloseFrameBinding, a class name unrelated to the layout
          // name.
          return new CloseFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_note is invalid. Received: " + tag);
      }
      // Worked example: with layout id R.layout.dialog_tips, a view tagged "layout/dialog_tips_0"
      // gives ContentDialogBinding. A null tag throws RuntimeException. A view tagged
      // "layout/dialog_edit_0" throws IllegalArgumentException, even though that tag is valid for
      // dialog_edit.
      case com.obvivik.mall.R.layout.dialog_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_tips_0".equals(tag)) {
          return new ContentDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.dialog_upgrade: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_upgrade_0".equals(tag)) {
          return new UpgradeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_address_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new AddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      // fragment_base_home_child_list builds HomeBinding, and fragment_home builds HomeFragmentBinding.
      // The plain class name does not go with the plain layout name.
      case com.obvivik.mall.R.layout.fragment_base_home_child_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_base_home_child_list_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_home_child_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_base_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_cart: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_cart_0".equals(tag)) {
          return new CartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_classify: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_classify_0".equals(tag)) {
          // fragment_classify builds ClassifyBinding, and fragment_classify_right builds
          // ClassifyRightBinding. The longer tag "layout/fragment_classify_right_0" is rejected
          // here, because equals needs the whole string.
          return new ClassifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_classify_right: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_classify_right_0".equals(tag)) {
          return new ClassifyRightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_right is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_detail_0".equals(tag)) {
          // fragment_goods_detail builds GoodsDescribeBinding. It does not build
          // GoodsDetailBinding, which comes from fragment_goods_info, nor DetailWebBinding, which
          // comes from fragment_goods_detail_describe.
          return new GoodsDescribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
      }
      // describe and describe2 build different classes, DetailWebBinding and WebViewBinding.
      // Likewise explain and explain2 build ItemListBinding and ExplainListBinding. A numbered
      // layout does not reuse the binding of its unnumbered partner.
      case com.obvivik.mall.R.layout.fragment_goods_detail_describe: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_detail_describe_0".equals(tag)) {
          return new DetailWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail_describe is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_detail_describe2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_detail_describe2_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail_describe2 is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_detail_explain: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_detail_explain_0".equals(tag)) {
          return new ItemListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail_explain is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_detail_explain2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_detail_explain2_0".equals(tag)) {
          return new ExplainListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail_explain2 is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_info: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_info_0".equals(tag)) {
          return new GoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_info is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_info_new: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_info_new_0".equals(tag)) {
          // fragment_goods_info_new builds ProductDetailBinding. The _new suffix gives it a
          // separate id and tag, so a view tagged "layout/fragment_goods_info_0" is rejected here.
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_info_new is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_goods_zizhi: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_goods_zizhi_0".equals(tag)) {
          // fragment_goods_zizhi builds ZizhiBinding, and only this case builds it.
          return new ZizhiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_zizhi is invalid. Received: " + tag);
      }
      // The four guide pages each get a different binding class (TitleAnimLinearBinding,
      // TitleAnimFrameBinding, TitleAnimRelativeBinding, TextInBinding), even though their layout
      // names differ only by the digit.
      case com.obvivik.mall.R.layout.fragment_guide1: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_guide1_0".equals(tag)) {
          return new TitleAnimLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide1 is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_guide2: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_guide2_0".equals(tag)) {
          return new TitleAnimFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide2 is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_guide3: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_guide3_0".equals(tag)) {
          return new TitleAnimRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide3 is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_guide4: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_guide4_0".equals(tag)) {
          return new TextInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide4 is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_home: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_home_other: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_other_0".equals(tag)) {
          // fragment_home_other builds RootRelativeBinding, while title_bar builds RootBinding.
          // The two Root classes belong to layouts with unrelated names.
          return new RootRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_other is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_login: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_mine: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_0".equals(tag)) {
          // fragment_mine builds MineBinding, which is the only class tied to that layout.
          return new MineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_my_ask_answer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_ask_answer_0".equals(tag)) {
          return new AskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ask_answer is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.fragment_my_collect_goods: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_collect_goods_0".equals(tag)) {
          return new CollectGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collect_goods is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.goods_group_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/goods_group_view_0".equals(tag)) {
          return new ComboBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_group_view is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.goods_sort_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/goods_sort_view_0".equals(tag)) {
          // goods_sort_view builds SortBinding, and only this case returns it.
          return new SortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_sort_view is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.home_banner: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_banner_0".equals(tag)) {
          return new BannerHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.hot_search_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/hot_search_view_0".equals(tag)) {
          return new HotSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hot_search_view is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.indicator_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/indicator_view_0".equals(tag)) {
          // indicator_view builds ContainerBinding. ItemContainerBinding shares the word Container
          // but belongs to activity_test, so the two are not interchangeable.
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for indicator_view is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.search_bar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/search_bar_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.super_flow_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/super_flow_layout_0".equals(tag)) {
          // super_flow_layout builds FlowBinding. The layout name has no leading activity,
          // fragment or dialog part, and its tag is still just the name wrapped in "layout/" and
          // "_0".
          return new FlowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for super_flow_layout is invalid. Received: " + tag);
      }
      // title_bar builds RootBinding, not TitleBarBinding. TitleBarBinding belongs to
      // activity_about_kzj and GoodsDetailTitleBarBinding to titlebar_goods_detail, so the class names
      // cannot be used to find the case for a layout.
      case com.obvivik.mall.R.layout.title_bar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/title_bar_0".equals(tag)) {
          return new RootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      case com.obvivik.mall.R.layout.titlebar_goods_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/titlebar_goods_detail_0".equals(tag)) {
          // titlebar_goods_detail builds GoodsDetailTitleBarBinding. Its name starts with
          // titlebar, with no underscore, while the other layout is title_bar. The ids and tags
          // are distinct, so each case rejects the other's tag.
          return new GoodsDetailTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_goods_detail is invalid. Received: " + tag);
      }
    }
    // Only layout ids without a case reach this line. Null therefore means "not a layout this
    // class knows", never a bad view. A listed layout with a missing or wrong tag always throws
    // above instead.
    return null;
  }

  // No layout has several root views, so there is never a binding to create here.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This always returns null, whatever the array holds and whatever the layout id is, including
    // an empty array. None of the layouts handled by the single-view method is handled here.
    return null;
  }

  // Maps a root view tag to its layout id; unknown or null tags give 0.
  public int getLayoutId(String tag) {
    // This check has to come before the switch, because switching on a null String throws
    // NullPointerException in Java. 0 is never a valid Android resource id, so callers can read it
    // as "no layout".
    if(tag == null) {
      // A null tag and any unlisted string both return 0, so a caller cannot tell a missing tag
      // from an unknown one by the result alone. The view method does separate these two, through
      // its two exception types.
      return 0;
    }
    // Each string here must match, character for character, the literal checked in the
    // corresponding case of the view method, and must return that same layout constant. For
    // example, "layout/fragment_cart_0" gives R.layout.fragment_cart, and that id with a view
    // tagged the same string yields CartBinding. Both tables currently list the same 76 layouts. A
    // layout added to only one of them gives 0 here or null there.
    switch(tag) {
      // Case order carries no meaning and differs from the order of the view method. Java selects
      // a String case by hashCode and then equals, and a duplicate label is a compile error, so
      // each tag can map to only one id.
      case "layout/activity_photos_0":
        // This lookup only converts a string. It reads no view and creates no binding, so a
        // returned id passed to getDataBinder with a view whose tag differs still throws there.
        return com.obvivik.mall.R.layout.activity_photos;
      case "layout/activity_action_goods_list_0":
        return com.obvivik.mall.R.layout.activity_action_goods_list;
      case "layout/activity_base_list_0":
        return com.obvivik.mall.R.layout.activity_base_list;
      case "layout/activity_order_0":
        // "layout/activity_order_0" and "layout/activity_order_detail_0" are separate labels
        // matched on the whole string. No prefix matching happens, so "layout/activity_order"
        // without the suffix returns 0.
        return com.obvivik.mall.R.layout.activity_order;
      case "layout/fragment_base_list_0":
        return com.obvivik.mall.R.layout.fragment_base_list;
      case "layout/activity_h5_web_0":
        return com.obvivik.mall.R.layout.activity_h5_web;
      case "layout/fragment_my_ask_answer_0":
        return com.obvivik.mall.R.layout.fragment_my_ask_answer;
      case "layout/fragment_goods_info_new_0":
        return com.obvivik.mall.R.layout.fragment_goods_info_new;
      case "layout/activity_pay_success_0":
        return com.obvivik.mall.R.layout.activity_pay_success;
      case "layout/fragment_cart_0":
        return com.obvivik.mall.R.layout.fragment_cart;
      case "layout/activity_ask_answer_detail_0":
        return com.obvivik.mall.R.layout.activity_ask_answer_detail;
      case "layout/fragment_my_collect_goods_0":
        return com.obvivik.mall.R.layout.fragment_my_collect_goods;
      case "layout/fragment_home_0":
        return com.obvivik.mall.R.layout.fragment_home;
      case "layout/activity_cooperation_0":
        return com.obvivik.mall.R.layout.activity_cooperation;
      case "layout/fragment_login_0":
        return com.obvivik.mall.R.layout.fragment_login;
      case "layout/fragment_mine_0":
        return com.obvivik.mall.R.layout.fragment_mine;
      case "layout/indicator_view_0":
        return com.obvivik.mall.R.layout.indicator_view;
      case "layout/activity_my_collect_goods_0":
        return com.obvivik.mall.R.layout.activity_my_collect_goods;
      case "layout/dialog_address_0":
        return com.obvivik.mall.R.layout.dialog_address;
      case "layout/activity_person_info_0":
        return com.obvivik.mall.R.layout.activity_person_info;
      case "layout/fragment_base_home_child_list_0":
        return com.obvivik.mall.R.layout.fragment_base_home_child_list;
      case "layout/fragment_classify_right_0":
        return com.obvivik.mall.R.layout.fragment_classify_right;
      case "layout/fragment_goods_zizhi_0":
        return com.obvivik.mall.R.layout.fragment_goods_zizhi;
      case "layout/dialog_upgrade_0":
        return com.obvivik.mall.R.layout.dialog_upgrade;
      case "layout/fragment_goods_detail_explain2_0":
        return com.obvivik.mall.R.layout.fragment_goods_detail_explain2;
      case "layout/activity_login_0":
        return com.obvivik.mall.R.layout.activity_login;
      case "layout/activity_guide_0":
        return com.obvivik.mall.R.layout.activity_guide;
      case "layout/activity_create_ask_answer_0":
        return com.obvivik.mall.R.layout.activity_create_ask_answer;
      case "layout/activity_demand_registration_0":
        return com.obvivik.mall.R.layout.activity_demand_registration;
      case "layout/title_bar_0":
        // Case and whitespace count. "layout/title_bar_0" returns the title_bar id, while
        // "Layout/title_bar_0" and " layout/title_bar_0" fall to the default and give 0.
        return com.obvivik.mall.R.layout.title_bar;
      case "layout/activity_create_address_0":
        return com.obvivik.mall.R.layout.activity_create_address;
      case "layout/activity_message_0":
        return com.obvivik.mall.R.layout.activity_message;
      case "layout/activity_my_ask_answer_0":
        return com.obvivik.mall.R.layout.activity_my_ask_answer;
      case "layout/activity_forget_password2_0":
        return com.obvivik.mall.R.layout.activity_forget_password2;
      case "layout/dialog_edit_0":
        return com.obvivik.mall.R.layout.dialog_edit;
      case "layout/activity_search_0":
        return com.obvivik.mall.R.layout.activity_search;
      case "layout/goods_group_view_0":
        return com.obvivik.mall.R.layout.goods_group_view;
      case "layout/activity_order_goods_list_0":
        return com.obvivik.mall.R.layout.activity_order_goods_list;
      case "layout/activity_search_with_id_0":
        return com.obvivik.mall.R.layout.activity_search_with_id;
      case "layout/hot_search_view_0":
        return com.obvivik.mall.R.layout.hot_search_view;
      case "layout/activity_forget_password_0":
        return com.obvivik.mall.R.layout.activity_forget_password;
      case "layout/activity_main_0":
        return com.obvivik.mall.R.layout.activity_main;
      case "layout/fragment_guide1_0":
        // Only digits 1 to 4 are listed for the guide fragments, so "layout/fragment_guide5_0" and
        // "layout/fragment_guide_0" both return 0. "layout/activity_guide_0" maps to a different
        // id altogether.
        return com.obvivik.mall.R.layout.fragment_guide1;
      case "layout/fragment_guide2_0":
        return com.obvivik.mall.R.layout.fragment_guide2;
      case "layout/fragment_guide3_0":
        return com.obvivik.mall.R.layout.fragment_guide3;
      case "layout/fragment_guide4_0":
        return com.obvivik.mall.R.layout.fragment_guide4;
      case "layout/dialog_tips_0":
        return com.obvivik.mall.R.layout.dialog_tips;
      case "layout/activity_confirm_order_0":
        return com.obvivik.mall.R.layout.activity_confirm_order;
      case "layout/activity_test_0":
        return com.obvivik.mall.R.layout.activity_test;
      case "layout/dialog_order_goods_list_0":
        return com.obvivik.mall.R.layout.dialog_order_goods_list;
      case "layout/dialog_ask_answer_type_0":
        return com.obvivik.mall.R.layout.dialog_ask_answer_type;
      case "layout/fragment_goods_detail_0":
        return com.obvivik.mall.R.layout.fragment_goods_detail;
      case "layout/fragment_classify_0":
        return com.obvivik.mall.R.layout.fragment_classify;
      case "layout/dialog_combo_goods_list_0":
        return com.obvivik.mall.R.layout.dialog_combo_goods_list;
      case "layout/activity_goods_details_0":
        // This label uses goods_details in the plural, while the fragment labels use goods_detail.
        // "layout/activity_goods_detail_0" therefore returns 0.
        return com.obvivik.mall.R.layout.activity_goods_details;
      case "layout/fragment_goods_detail_describe2_0":
        // The describe2 and describe labels sit far apart in this switch, but each returns its own
        // id. A tag for one never yields the other's id, because the strings differ in the digit.
        return com.obvivik.mall.R.layout.fragment_goods_detail_describe2;
      case "layout/super_flow_layout_0":
        return com.obvivik.mall.R.layout.super_flow_layout;
      case "layout/activity_about_kzj_0":
        // This tag returns the id whose case in the view method builds TitleBarBinding. The layout
        // with the title_bar tag leads to a different class.
        return com.obvivik.mall.R.layout.activity_about_kzj;
      case "layout/activity_order_detail_0":
        return com.obvivik.mall.R.layout.activity_order_detail;
      case "layout/activity_splash_0":
        return com.obvivik.mall.R.layout.activity_splash;
      case "layout/dialog_service_note_0":
        return com.obvivik.mall.R.layout.dialog_service_note;
      case "layout/activity_banner_0":
        return com.obvivik.mall.R.layout.activity_banner;
      case "layout/dialog_cuxiao_0":
        return com.obvivik.mall.R.layout.dialog_cuxiao;
      case "layout/titlebar_goods_detail_0":
        // "layout/titlebar_goods_detail_0" and "layout/title_bar_0" both appear as labels, and
        // neither is a prefix or variant of the other as far as the switch is concerned.
        return com.obvivik.mall.R.layout.titlebar_goods_detail;
      case "layout/fragment_goods_detail_describe_0":
        return com.obvivik.mall.R.layout.fragment_goods_detail_describe;
      case "layout/home_banner_0":
        return com.obvivik.mall.R.layout.home_banner;
      case "layout/goods_sort_view_0":
        return com.obvivik.mall.R.layout.goods_sort_view;
      case "layout/fragment_goods_detail_explain_0":
        return com.obvivik.mall.R.layout.fragment_goods_detail_explain;
      case "layout/activity_browse_records_0":
        return com.obvivik.mall.R.layout.activity_browse_records;
      case "layout/fragment_home_other_0":
        return com.obvivik.mall.R.layout.fragment_home_other;
      case "layout/activity_register_0":
        return com.obvivik.mall.R.layout.activity_register;
      case "layout/fragment_address_list_0":
        // The fragment and activity address list tags are separate labels returning separate ids.
        // Mixing the two up at the caller ends in IllegalArgumentException in the view method, not
        // in a wrong binding.
        return com.obvivik.mall.R.layout.fragment_address_list;
      case "layout/dialog_goods_spec_0":
        return com.obvivik.mall.R.layout.dialog_goods_spec;
      case "layout/search_bar_0":
        return com.obvivik.mall.R.layout.search_bar;
      case "layout/activity_address_list_0":
        // A tag that matches a label but comes from a view with another layout id is not this
        // method's concern. It returns the id for the tag text alone.
        return com.obvivik.mall.R.layout.activity_address_list;
      case "layout/fragment_goods_info_0":
        return com.obvivik.mall.R.layout.fragment_goods_info;
      // The default only leaves the switch. A tag with no matching label would reach the return 0
      // below even without it.
      default:
        break;
    }
    // Reached for any tag that is not listed. That includes the empty string and a correct layout
    // name with another suffix, such as "layout/fragment_cart_1".
    return 0;
  }

  // No layout binds a variable, so the only binding resource id is BR._all, which is 0.
  public String convertBrIdToString(int id) {
    // Any id other than 0, positive or negative, returns null rather than throwing, so a caller
    // that prints the result must expect null. Worked example: convertBrIdToString(0) gives
    // "_all", while convertBrIdToString(1) and convertBrIdToString(-1) give null. The answer does
    // not depend on any layout or on instance state.
    return id == 0 ? "_all" : null;
  }
}
