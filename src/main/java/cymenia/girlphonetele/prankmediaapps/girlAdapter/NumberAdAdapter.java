/*
 * Lists apps held in the static NumberAppDetail lists, which share one index per app (name, icon,
 * store id). Each row shows the name and a Glide-loaded icon; tapping it opens that app's Play
 * Store details page through the context given to the constructor.
 */
package cymenia.girlphonetele.prankmediaapps.girlAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.NumberAppDetail;
import cymenia.girlphonetele.prankmediaapps.R;

public class NumberAdAdapter extends RecyclerView.Adapter<NumberAdAdapter.ViewHolder> {
    private Context context;

    public NumberAdAdapter(){}

    public NumberAdAdapter(Context context)
    {
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aditem, parent, false);
        return new NumberAdAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.appName.setText(NumberAppDetail.Appname.get(position));
        holder.appName.setSelected(true);
        Glide.with(context).load(NumberAppDetail.Appicon.get(position)).into(holder.appIcone);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id is appended as the id query value, so an entry "a.b" opens
                // ...details?id=a.b.
                String url = NumberAppDetail.Applink.get(position);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="  + url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from Applink alone, so Appname and Appicon must hold at least as many
        // entries.
        return NumberAppDetail.Applink.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView appName;
        private ImageView appIcone;
        RelativeLayout relativeLayout;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            appName =itemView.findViewById(R.id.appName1);
            appIcone= itemView.findViewById(R.id.appIcon1);
            relativeLayout = itemView.findViewById(R.id.rel);

        }
    }
}
