/*
 * Builds a themed list dialog for picking an address level, or for a fixed choice when no address
 * list is given. The Builder collects click listeners, up to three data lists and a FinalBitmap.
 * create() then inflates the layout, binds the lists to one adapter and wires the buttons. The
 * setters must be called before create(), since create reads the fields only once. The widget
 * getters return null until create() has run.
 */
package com.pelretix.android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.user.adapter.AddressDialogListAdapter;
import com.pelretix.android.bean.response.address.CitiesData;
import com.pelretix.android.bean.response.address.DistrictsData;
import com.pelretix.android.bean.response.address.StatesData;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class AddressDialog extends Dialog {

    private Context context;

    public AddressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AddressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Holds the settings for one dialog. Each create() call inflates fresh views and overwrites
     * the widget fields, so the getters return the views of the most recent dialog built.
     */
    public static class Builder {
        private Context context;

        private AdapterView.OnItemClickListener listViewOnItemClickListener;

        private DialogInterface.OnClickListener positiveButtonClickListener;

        private ListView address_dialog_listview;
        private Button address_dialog_leftbtn;
        private Button address_dialog_rightbtn;
        private TextView address_dialog_title;
        private AddressDialogListAdapter adapter;
        private List<StatesData> statesList;
        private List<CitiesData> citiesList;

        private List<DistrictsData> districtList;

        private FinalBitmap fb;

        public Builder(Context context) {
            this.context = context;
        }

        public AddressDialog.Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public AddressDialog.Builder setOnItemClickListener(
                AdapterView.OnItemClickListener listener) {
            this.listViewOnItemClickListener = listener;
            return this;
        }

        /**
         * Create the address Dialog
         */
        public AddressDialog create() {
            // The dialog is final so the anonymous click handlers below can dismiss it.
            final AddressDialog dialog = new AddressDialog(context,
                    R.style.MyDialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater
                    .inflate(R.layout.address_dialog_layout, null);
            dialog.addContentView(layout, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            address_dialog_listview = (ListView) layout
                    .findViewById(R.id.address_dialog_listview);
            address_dialog_leftbtn = (Button) layout
                    .findViewById(R.id.address_dialog_leftbtn);
            address_dialog_rightbtn = (Button) layout
                    .findViewById(R.id.address_dialog_rightbtn);
            address_dialog_title = (TextView) layout
                    .findViewById(R.id.address_dialog_title);

            // All three lists and fb go to the adapter as they are, so any of them may still be
            // null here if its setter was never called.
            adapter = new AddressDialogListAdapter(context, statesList,
                    citiesList, districtList, fb);
            address_dialog_listview.setAdapter(adapter);
            // With no list set at all, the title is replaced by a fixed string and the left button
            // is hidden.
            if (statesList == null && citiesList == null && districtList == null) {
                address_dialog_title.setText("请选择性别");
                address_dialog_leftbtn.setVisibility(View.GONE);
            }
            // A states list also hides the left button. The left button therefore shows only when
            // statesList is null and citiesList or districtList is set. For example, with only
            // citiesList set, the left button is visible.
            if (statesList != null) {
                address_dialog_leftbtn.setVisibility(View.GONE);
            }

            // Without an item listener, tapping a row does nothing and the dialog stays open. With
            // one, the listener runs first and the dialog is dismissed afterwards.
            if (listViewOnItemClickListener != null) {
                address_dialog_listview
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView,
                                                    View view, int position, long id) {
                                listViewOnItemClickListener.onItemClick(adapterView,
                                        view, position, id);
                                dialog.dismiss();
                            }
                        });
            }
            // Without a positive listener, the left button gets no click handler, so tapping it
            // neither reports nor dismisses.
            if (positiveButtonClickListener != null) {
                address_dialog_leftbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the tap as BUTTON_POSITIVE on this dialog, then closes it.
                        positiveButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        dialog.dismiss();
                    }
                });
            }
            // The right button has no callback of its own and always just dismisses.
            address_dialog_rightbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            return dialog;

        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }


        public ListView getAddress_dialog_listview() {
            return address_dialog_listview;
        }


        public void setAddress_dialog_listview(ListView address_dialog_listview) {
            this.address_dialog_listview = address_dialog_listview;
        }


        public Button getAddress_dialog_leftbtn() {
            return address_dialog_leftbtn;
        }


        public void setAddress_dialog_leftbtn(Button address_dialog_leftbtn) {
            this.address_dialog_leftbtn = address_dialog_leftbtn;
        }


        public Button getAddress_dialog_rightbtn() {
            return address_dialog_rightbtn;
        }


        public void setAddress_dialog_rightbtn(Button address_dialog_rightbtn) {
            this.address_dialog_rightbtn = address_dialog_rightbtn;
        }


        public TextView getAddress_dialog_title() {
            return address_dialog_title;
        }


        public void setAddress_dialog_title(TextView address_dialog_title) {
            this.address_dialog_title = address_dialog_title;
        }


        public List<StatesData> getStatesList() {
            return statesList;
        }


        public void setStatesList(List<StatesData> statesList) {
            this.statesList = statesList;
        }


        public List<CitiesData> getCitiesList() {
            return citiesList;
        }


        public void setCitiesList(List<CitiesData> citiesList) {
            this.citiesList = citiesList;
        }


        public List<DistrictsData> getDistrictList() {
            return districtList;
        }


        public void setDistrictList(List<DistrictsData> districtList) {
            this.districtList = districtList;
        }


        public FinalBitmap getFb() {
            return fb;
        }


        public void setFb(FinalBitmap fb) {
            this.fb = fb;
        }


    }
}
