/*
 * Lists the device's phone contacts with checkboxes and sends an SMS invite to one number or to
 * every checked contact. The invite carries the app name, a download URL and the current user's
 * invite code. The view is inflated once and kept in rootView. onViewCreated asks for contacts
 * permission, and the permission listener calls loadContacts on grant, which fills ContactAdapter
 * with SelectableContact rows and builds the side index bar from the same reader result. Selection
 * state lives on each SelectableContact, so select-all, the row checkboxes and
 * sendInviteToSelected all read and write the same objects.
 */
package com.privevia.user.invite.ui;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.user.UserManager;
import app.resources.adapter.BaseRecyclerAdapter;
import app.resources.adapter.RecyclerViewHolder;
import app.resources.util.AppInfoUtil;
import app.resources.util.DimenUtil;
import app.resources.util.SmsSender;
import app.resources.util.ToastUtil;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.permission.PermissionRequester;
import com.privevia.assemble.views.contact.ContactItem;
import com.privevia.assemble.views.contact.ContactReader;
import com.privevia.assemble.views.contact.PhoneContact;
import com.privevia.assemble.views.contact.SectionContact;
import com.privevia.assemble.views.contact.SlideBarIconFontView;
import com.privevia.user.api.domain.UserDO;

import java.util.ArrayList;
import java.util.List;

public class InviteContactFragment extends Fragment {

  RecyclerView contactList;
  TextView letterHint;
  private String downloadUrl;
  ContactAdapter contactAdapter;
  private SlideBarIconFontView slideBar;
  private CheckBox selectAllBox;
  private Button inviteButton;
  private View rootView;

  /**
   * Gets the checked rows from the adapter; with none checked it shows a toast and sends nothing.
   * Each selected contact adds its display-form phone, not the raw phone, and all numbers get the
   * same message.
   */
  final void sendInviteToSelected() {
    List<SelectableContact> selected = contactAdapter.getSelectedContacts();
    if (selected == null || selected.size() == 0) {
      ToastUtil.show("请选择联系人");
      return;
    }
    List<String> phones = new ArrayList<>();
    for (SelectableContact c : selected) {
      phones.add(c.getDisplayPhone());
    }
    SmsSender.sendToAll(getContext(), phones, buildInviteMessage());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Reusing rootView keeps the inflated tree, the adapter and its selection state when the view
    // is recreated, so initViews runs only once per fragment instance.
    if (rootView == null) {
      rootView = inflater.inflate(LayoutRes.fragment_to_invite, container, false);
      initViews();
    }
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Permission is requested each time the view is created. On grant, loadContacts replaces the
    // adapter items with new unselected objects, so any earlier selection is dropped.
    PermissionRequester.request(getContext(),
        new InviteContactPermissionListener(this),
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
  }

  /**
   * Single-number counterpart of sendInviteToSelected; the message is built fresh at send time.
   */
  final void sendInviteToNumber(String number) {
    SmsSender.send(getContext(), number, buildInviteMessage());
  }

  /**
   * contactAdapter and slideBar are created here, and loadContacts writes into both, so this has
   * to run before permission is granted and loading begins.
   */
  private void initViews() {
    contactList = rootView.findViewById(IdRes.recyclerView_contact);
    contactList.setLayoutManager(new LinearLayoutManager(getContext()));
    contactAdapter = new ContactAdapter(getContext());
    contactList.setAdapter(contactAdapter);
    letterHint = rootView.findViewById(IdRes.tv_contact_letter_hint);
    slideBar = rootView.findViewById(IdRes.slide_bar);
    slideBar.setFlipListener(new SlideBarFlipListener(this));

    inviteButton = rootView.findViewById(IdRes.btn_toinvite);
    inviteButton.setOnClickListener(new InviteButtonClickListener(this));

    selectAllBox = rootView.findViewById(IdRes.cb_selectall);
    selectAllBox.setOnCheckedChangeListener(new SelectAllListener(this));
  }

  /**
   * Reads the contacts once and walks the result twice: this pass keeps only phone entries and
   * copies id, name, phone and display phone into new SelectableContact objects, which start
   * unselected. The cast depends on type 2 entries being PhoneContact instances.
   */
  final void loadContacts() {
    List<ContactItem> items = ContactReader.readContacts(getContext());
    List<SelectableContact> contacts = new ArrayList<>();
    for (ContactItem item : items) {
      // type 2 marks a phone contact entry
      if (item.getType() != 2) continue;
      PhoneContact contact = (PhoneContact) item;
      SelectableContact sc = new SelectableContact();
      sc.setId(contact.getId());
      sc.setName(contact.getName());
      sc.setPhone(contact.getPhone());
      sc.setDisplayPhone(contact.getDisplayPhone());
      contacts.add(sc);
    }
    contactAdapter.setItems(contacts);
    populateSlideBar(items);
  }

  /**
   * Reads the logged-in user and app name at call time, so a changed invite code or URL shows up
   * in the next invite; downloadUrl is whatever setDownloadUrl last stored.
   */
  String buildInviteMessage() {
    UserDO udo = UserManager.getUser();
    String appName = AppInfoUtil.getAppName(getContext());
    return "欢迎下载【" + appName + "】（也可在应用商店搜索），下载地址： "
        + downloadUrl
        + " ,安装之后记得填写我的邀请码 "
        + udo.getInviteCode()
        + " 即可获得100元话费";
  }

  /**
   * Second pass over the same reader output: only section headers become index entries, in list
   * order. Each entry gets its letter and a 14dp text size converted to pixels by DimenUtil.dp.
   */
  private void populateSlideBar(List<ContactItem> items) {
    List<SlideBarIconFontView.IndexItem> indexes = new ArrayList<>();
    for (ContactItem item : items) {
      // type 1 marks a letter section header
      if (item.getType() != 1) continue;
      SectionContact section = (SectionContact) item;
      SlideBarIconFontView.IndexItem index = new SlideBarIconFontView.IndexItem();
      index.setLetter(section.getLetter());
      index.setTextSize(DimenUtil.dp(14));
      indexes.add(index);
    }
    slideBar.setIndexs(indexes);
  }

  public void setDownloadUrl(String url) {
    this.downloadUrl = url;
  }

  public class ContactAdapter extends BaseRecyclerAdapter<SelectableContact> {

    public ContactAdapter(Context context) {
      super(context);
    }

    InviteContactFragment fragment() {
      return InviteContactFragment.this;
    }

    @Override public int getLayoutId() {
      return LayoutRes.layout_toinvite_user;
    }

    /**
     * Returns a new list in adapter order; it is empty, not null, when nothing is checked.
     */
    public List<SelectableContact> getSelectedContacts() {
      List<SelectableContact> selected = new ArrayList<>();
      for (SelectableContact c : getData()) {
        if (c.isSelected()) {
          selected.add(c);
        }
      }
      return selected;
    }

    /**
     * Marks every item and then refreshes all rows; bindView restores each checkbox from the
     * model, so the UI follows the flags.
     */
    public void selectAll() {
      for (SelectableContact c : getData()) {
        c.setSelected(true);
      }
      notifyDataSetChanged();
    }

    public void deselectAll() {
      for (SelectableContact c : getData()) {
        c.setSelected(false);
      }
      notifyDataSetChanged();
    }

    /**
     * Linear scan on the raw phone, not the display phone, returning the first matching index or
     * -1. Items with an empty phone never match, so an empty query also gives -1.
     */
    public int indexOfPhone(String phone) {
      List<SelectableContact> list = getData();
      for (int i = 0; i < list.size(); i++) {
        String p = list.get(i).getPhone();
        if (!TextUtils.isEmpty(p) && TextUtils.equals(p, phone)) {
          return i;
        }
      }
      return -1;
    }

    /**
     * The check listener is attached before setChecked. When restoring the state changes the
     * checkbox, that change goes to this row's contact, not to the listener of the contact the
     * recycled holder showed before. The row click listener gets the checkbox itself, so a row tap
     * goes through the same path.
     */
    @Override public void bindView(RecyclerViewHolder helper, int position) {
      SelectableContact contact = getData().get(position);
      ImageButton btnToInvite = helper.getView(IdRes.btn_toinvite);
      btnToInvite.setOnClickListener(new ContactInviteClickListener(this, contact));
      View rlContact = helper.getView(IdRes.rl_contact);
      TextView tvName = helper.getView(IdRes.tv_name);
      tvName.setText(contact.getName());
      TextView tvPhone = helper.getView(IdRes.tv_phone);
      tvPhone.setText(contact.getDisplayPhone());
      CheckBox cbSelect = helper.getView(IdRes.cb_select);
      cbSelect.setOnCheckedChangeListener(new ContactCheckListener(this, contact));
      cbSelect.setChecked(contact.isSelected());
      rlContact.setOnClickListener(new ContactRowClickListener(this, cbSelect));
    }
  }

  /**
   * A PhoneContact plus a selected flag that starts false. It is an inner class, so instances are
   * tied to the fragment.
   */
  public class SelectableContact extends PhoneContact {
    private boolean selected;

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }
}
