/*
 * Shows the available payment options in a list and hands the chosen option's screen to the host
 * activity. onCreateView builds the list and adapter and registers the fragment as click listener.
 * onActivityCreated reloads the options from the result holder, and showPaymentOptions can replace
 * them later. A single option skips the list and is forwarded at once, while several options get a
 * fresh adapter and a list sized to fit every row.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.garrovo.my2c2psdk.cores.My3DSActivity;

import java.util.ArrayList;

public class PaymentTypeFragment extends My2c2pBaseActivity implements AdapterView.OnItemClickListener {
   public OptionListAdapter adapter;
   public ListView listView;
   public ArrayList paymentOptions = new ArrayList();

   public final void resizeListToContent(ListView view) {
      if (view != null) {
         int totalHeight = 0;

         // every row is 60dp tall
         for(int i = 0; i < this.paymentOptions.size(); ++i) {
            totalHeight += (int)TypedValue.applyDimension(1, 60.0F, this.getResources().getDisplayMetrics());
         }

         ViewGroup.LayoutParams params = view.getLayoutParams();
         int dividerHeight = view.getDividerHeight();
         // The height is the row count times 60dp plus one divider between each pair of rows.
         // Three rows at density 2.0 with a 2px divider give 3×120 + 2×2 = 364px.
         params.height = (this.paymentOptions.size() - 1) * dividerHeight + totalHeight;
         view.setLayoutParams(params);
         view.requestLayout();
      }

   }

   public final void showPaymentOptions(ArrayList options, boolean allowEmpty) {
      // Does nothing before onCreateView has created an adapter, once the fragment is no longer
      // added, or when options is null.
      if (this.adapter != null && this.isAdded() && options != null) {
         this.paymentOptions = options;
         // An empty list is reported to the host with code 501 and an error string unless
         // allowEmpty is set. An allowed empty list falls through to the adapter branch and shows
         // no rows.
         if (options.size() == 0 && !allowEmpty) {
            ((My3DSActivity)this.getActivity()).a("501", this.getResources().getString(com.evdenia.app.R.string.my2c2pSDK_invalid_payment_option_not_found), (String)null);
         } else {
            if (this.paymentOptions.size() == 1) {
               if (((PaymentMethodItem)this.paymentOptions.get(0)).hideProgress) {
                  ((My3DSActivity)this.getActivity()).a(8);
               }

               // An IllegalStateException raised by the host while it forwards the only option is
               // swallowed, and the fragment is left as it is.
               try {
                  ((My3DSActivity)this.getActivity()).c(((PaymentMethodItem)this.paymentOptions.get(0)).screen);
               } catch (IllegalStateException ignored) {
               }
            } else {
               // A new adapter is built over the new list object, and the list view is then
               // resized to the new row count.
               OptionListAdapter newAdapter = new OptionListAdapter(this.getActivity(), this.paymentOptions);
               this.adapter = newAdapter;
               this.listView.setAdapter(newAdapter);
               this.resizeListToContent(this.listView);
               ((My3DSActivity)this.getActivity()).a(8);
            }

         }
      }
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // position indexes paymentOptions directly, so the adapter's rows must stay in the same
      // order as this list. With no options, the host is called with no arguments instead.
      if (this.paymentOptions.size() != 0) {
         this.listView.setScrollbarFadingEnabled(true);
         ((My3DSActivity)this.getActivity()).c(((PaymentMethodItem)this.paymentOptions.get(position)).screen);
      } else {
         ((My3DSActivity)this.getActivity()).a();
      }
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // onCreateView runs before this callback, so clearing here also empties the list object that
      // the first adapter holds.
      this.paymentOptions.clear();
      if (this.session != null) {
         // Without a session the options stay empty and the host is not called.
         this.paymentOptions = this.resultHolder.options;
         // Unlike showPaymentOptions, this forwards the single option without catching
         // IllegalStateException.
         if (this.paymentOptions.size() == 1) {
            if (((PaymentMethodItem)this.paymentOptions.get(0)).hideProgress) {
               ((My3DSActivity)this.getActivity()).a(8);
            }

            ((My3DSActivity)this.getActivity()).c(((PaymentMethodItem)this.paymentOptions.get(0)).screen);
         } else {
            ((My3DSActivity)this.getActivity()).a(8);
         }

      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewGroup root = (ViewGroup)inflater.inflate(com.evdenia.app.R.layout.fragment_my2c2p_payment_type, container, false);
      this.listView = (ListView)root.findViewById(com.evdenia.app.R.id.listview);
      OptionListAdapter newAdapter = new OptionListAdapter(this.getActivity(), this.paymentOptions);
      this.adapter = newAdapter;
      this.listView.setAdapter(newAdapter);
      // The fragment handles row clicks itself, and the cancel button is then hidden with
      // View.GONE (8).
      this.listView.setOnItemClickListener(this);
      ((Button)root.findViewById(com.evdenia.app.R.id.btn_cancel)).setVisibility(8);
      ((TextView)root.findViewById(com.evdenia.app.R.id.tv_fragment_title)).setText(this.getResources().getString(com.evdenia.app.R.string.my2c2pSDK_payment_type_select));
      this.resizeListToContent(this.listView);
      return root;
   }
}
