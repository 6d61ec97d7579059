/*
 * Binds a list of string maps to rows that show each map's JUDUL value and, on tap, open
 * MainLyrics with that map's ASSET and JUDUL values as extras. getView inflates a new row on every
 * call and reads the map at its position. The shared resultp field is reassigned both there and
 * inside each click handler, so a handler re-reads data at its own captured position rather than
 * using whatever row was bound last.
 */
package com.ixtanex.alvinthechipmunks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, not a copy, so changes made to that list show up here.
     */
    ArrayList<HashMap<String, String>> data;
    HashMap<String, String> resultp = new HashMap<String, String>();
    Context context;
    LayoutInflater inflater;

    public ListViewAdapter(Context context, ArrayList<HashMap<String, String>> list){
        this.context = context;
        data=list;
    }


    @Override
    public int getCount() {
        // Row count is the size of the list passed to the constructor.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.activity_list_view_adapter, parent, false);
        resultp = data.get(position);
        TextView judul = (TextView) itemView.findViewById(R.id.judulText);
        judul.setText(resultp.get(MainActivity.JUDUL));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultp = data.get(position);
                Intent intent = new Intent(context, MainLyrics.class);
                // The keys "assetlirik" and "text" must match the keys MainLyrics reads from its
                // extras.
                intent.putExtra("assetlirik", resultp.get(MainActivity.ASSET));
                intent.putExtra("text", resultp.get(MainActivity.JUDUL));
                context.startActivity(intent);
            }
        });
        return itemView;
    }
}
