/*
 * Adapts a list of profile models to a grid, one item layout per cell showing a circular image,
 * the name and the Hobby() text. getView inflates the layout only when the grid offers no view to
 * reuse. It caches the three child views in a Girls_text holder stored as the view's tag, so
 * recycled cells skip the lookups. Count, item and id all come straight from the list, with the id
 * equal to the position.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.abdularis.civ.CircleImageView;

import java.util.List;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.GirlFriendNumberModel;
import cymenia.girlphonetele.prankmediaapps.R;

public class CategoryAdapterActivity extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference; getCount and getView read it on each call, so they follow later changes
     * to the same list.
     */
    private List<GirlFriendNumberModel> mobileNoModels;


    public CategoryAdapterActivity(Context context, List<GirlFriendNumberModel> mobileNoModels) {
        this.context = context;
        this.mobileNoModels = mobileNoModels;


    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Girls_text holder;

        // A null convertView means no recycled cell is available: inflate one and attach a fresh
        // holder; otherwise reuse the holder saved in its tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false lets the grid's layout params apply without
            // adding the view, which the grid does itself.
            convertView = layoutInflater.inflate(R.layout.girlsname_item_list, parent, false);
            holder = new Girls_text();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
            holder.imgGirl = (CircleImageView) convertView.findViewById(R.id.img_gif);
            holder.txtRelation = (TextView) convertView.findViewById(R.id.txt_relation);
            convertView.setTag(holder);
        } else {
            holder = (Girls_text) convertView.getTag();
        }

        // With Glide, into() on a reused view cancels that view's earlier load, so a recycled cell
        // does not end up showing the previous item's image.
        Glide.with(context).load(mobileNoModels.get(position).girlImage()).into(holder.imgGirl);

        holder.txtName.setText(mobileNoModels.get(position).Name());
        holder.txtRelation.setText(mobileNoModels.get(position).Hobby());

        return convertView;
    }

    @Override
    public int getCount() {
        return mobileNoModels.size();
    }

    @Override
    public Object getItem(int position) {
        return mobileNoModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it is stable only while the list order does not
        // change.
        return position;
    }

    /**
     * Per-cell view cache; getView fills only txtName, imgGirl and txtRelation.
     */
    public class Girls_text {
        ImageView imageView;
        TextView textView;

        TextView txtName;
        RelativeLayout llMain;
        CircleImageView imgGirl;
        TextView txtRelation;

    }
}
