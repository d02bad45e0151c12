/*
 * An Android screen lets the user narrow data by client, state, district (shown as "zone") and
 * cluster, picking each from a list in a right-hand drawer. It saves the chosen ids in the
 * "credentials" shared preferences and then restarts MainActivity. A "Super Admin" full_name
 * starts by loading clients; any other user loads states straight away using the stored ctm_id.
 * Picking an entry at one level calls the server for the next level, and the zone and cluster
 * callbacks click their own selector so the drawer reopens with the new rows. A single
 * loading-dialog field is replaced by each dialog() call and dismissed by whichever callback
 * finishes.
 */
package com.zalvafen.loginapplication.filter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvafen.loginapplication.MainActivity;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.RequestClient;
import com.zalvafen.loginapplication.RequestCluster;
import com.zalvafen.loginapplication.RequestState;
import com.zalvafen.loginapplication.adapter.FilterAdapterClass;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivityFilterBinding;
import com.zalvafen.loginapplication.response.FilterResponse;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Filter extends AppCompatActivity {

    ActivityFilterBinding binding;
    SharedPreferences sp;
    AlertDialog dialog;
    AlertDialog.Builder builder;
    View layout_dialog;
    TextView wait, fetch;
    /**
     * Rows shown in the drawer, rebuilt on every selector click from the matching response, always
     * led by an entry whose code is "0".
     */
    List<FilterData> stateList, zoneList, clusterList, clientList;
    /**
     * Raw server responses, null until the matching call succeeds; while null, the matching
     * selector click does nothing.
     */
    FilterResponse client, state, zone, cluster;
    LinearLayoutManager linearLayoutManager;
    /**
     * Ids that save() writes. A state pick sets all three to the state id, and a zone pick sets
     * dist_id and cluster_id. For example, state "12" then zone "40" gives state_id 12, dist_id 40
     * and cluster_id 40 until a cluster is chosen.
     */
    String state_id, dist_id, cluster_id, ctm_id;
    /**
     * The adapter now attached to the drawer list; performSearch pushes filtered rows into it.
     */
    FilterAdapterClass filterAdapterClassState;
    /**
     * Tells the search bar which list to filter; each selector click sets exactly one of these to
     * true.
     */
    boolean boolClientSearch = false, boolStateSearch=false, boolDistSearch = false, boolClusterSearch = false;
    /**
     * Registered in onStart and unregistered in onStop, so it only listens while the screen is
     * visible.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sp=getSharedPreferences("credentials",MODE_PRIVATE);
        // Locked closed so the user cannot swipe the drawer open; only setDrawer opens it, from
        // code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if(sp.contains("username")){
            // Only the literal full name "Super Admin" gets the client level; everyone else has it
            // hidden and is tied to their saved ctm_id.
            if(!sp.getString("full_name","").equals("Super Admin")){
                binding.client.setVisibility(View.GONE);
                binding.selectClient.setVisibility(View.GONE);
                callStateApi(sp.getString("ctm_id",""));
            }else{
                binding.client.setVisibility(View.VISIBLE);
                binding.selectClient.setVisibility(View.VISIBLE);
                callClientApi();
            }
            // The dialog is shown after the call is queued; Retrofit delivers callbacks later on
            // the main thread, so the dialog field is set by the time they dismiss it.
            dialog();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Created here, after the calls are queued; the callbacks that clear these lists only run
        // after onCreate returns.
        stateList=new ArrayList<>();
        zoneList=new ArrayList<>();
        clusterList=new ArrayList<>();
        clientList=new ArrayList<>();


        // Consumes every touch so that views behind the open drawer cannot be tapped.
        binding.overlayView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // However the drawer closes, this hides the overlay and stops the drawer intercepting
        // touches again.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                binding.overlayView.setVisibility(View.GONE);
                binding.drawerLayout.setShouldInterceptTouch(false);
            }
        });

      binding.selectClient.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The state, zone and cluster shown belonged to the previous client, so they are
              // blanked before a new client is chosen.
              binding.selectState.setText("");
              binding.zone.setText("");
              binding.cluster.setText("");

              if(client!=null && client.getData() != null){
                  setDrawer();

                  clientList.clear();
                  // Code "0" stands for all clients; it is saved as ctm_id like any other code.
                  clientList.add(new FilterData("All", "0"));
                  for (int i = 0; i < client.getData().size(); i++) {
                      clientList.add(new FilterData(client.getData().get(i).getClient_type_name(), client.getData().get(i).getCtmid()));
                  }
                  filterAdapterClassState = new FilterAdapterClass(getApplicationContext(), clientList, AppCompatDelegate.getDefaultNightMode());

                  linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                  binding.recyclerView.setLayoutManager(linearLayoutManager);
                  binding.recyclerView.setAdapter(filterAdapterClassState);
                  filterAdapterClassState.notifyDataSetChanged();

                  filterAdapterClassState.setOnItemClickListener(new FilterAdapterClass.OnItemClickListener() {
                      @Override
                      public void onItemClick(String item, String item1) {

                          binding.selectClient.setText(item);
                          closeDrawer();
                          // ctm_id is written at once because callZoneApi and callClusterApi read
                          // it from preferences, not from the field.
                          SharedPreferences.Editor editor = sp.edit();
                          ctm_id=item1;
                          editor.putString("ctm_id", ctm_id);
                          editor.apply();
                          dialog();
                          stateList.clear();
                          callStateApi(item1);


                      }
                  });
                  // Routes search-bar typing to clientList.
                  boolClientSearch = true;
                  boolStateSearch = false;
                  boolDistSearch = false;
                  boolClusterSearch = false;
              }
          }
      });

        binding.selectState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.zone.setText("");
                binding.cluster.setText("");
                if(state != null && state.getData()!=null){
                    setDrawer();
                    binding.searchBar.setHint("Search State");
                    stateList.clear();
                    // "Pan India" with code "0" covers every state; the branch below treats it
                    // specially.
                    stateList.add(new FilterData("Pan India", "0"));
                    for (int i = 0; i < state.getData().size(); i++) {
                        stateList.add(new FilterData(state.getData().get(i).getState_name(), state.getData().get(i).getState_id()));
                    }
                    filterAdapterClassState = new FilterAdapterClass(getApplicationContext(), stateList, AppCompatDelegate.getDefaultNightMode());


                    binding.recyclerView.setAdapter(filterAdapterClassState);
                    linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                    filterAdapterClassState.notifyDataSetChanged();


                    filterAdapterClassState.setOnItemClickListener(new FilterAdapterClass.OnItemClickListener() {
                        @Override
                        public void onItemClick(String item, String item1) {
                            binding.selectState.setText(item);
                            closeDrawer();
                            // Pan India sets every id to "0" and fills zone and cluster with
                            // "ALL". The apply button's empty-field checks then pass without any
                            // zone or cluster call.
                            if (!item.equals("Pan India")) {
                                dialog();
                                // The call is queued before the ids are set, but its callback
                                // cannot run until this handler returns, so the order does not
                                // matter.
                                callZoneApi(item1);
                                state_id = item1;
                                dist_id = item1;
                                cluster_id = item1;
                            } else {
                                state_id = "0";
                                dist_id = "0";
                                cluster_id = "0";
                                binding.zone.setText("ALL");
                                binding.cluster.setText("ALL");
                            }
                        }
                    });

                    boolClientSearch = false;
                    boolStateSearch = true;
                    boolDistSearch = false;
                    boolClusterSearch = false;
                }

            }
        });

        binding.zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No zone list exists for Pan India, so the click is refused.
                if(binding.selectState.getText().equals("Pan India")){
                    Toast.makeText(Filter.this, "Action is Unable for Pan India", Toast.LENGTH_SHORT).show();
                }else{
                    binding.cluster.setText("");
                    if (zone != null && zone.getData()!=null) {
                        setDrawer();
                        binding.searchBar.setHint("Search Zone");
                        zoneList.clear();
                        // Choosing this "All" row sets dist_id to "0" and asks for clusters with
                        // district "0".
                        zoneList.add(new FilterData("All", "0"));
                        for (int i = 0; i < zone.getData().size(); i++) {
                            zoneList.add(new FilterData(zone.getData().get(i).getDistrict_name(), zone.getData().get(i).getDist_id()));
                        }
                        filterAdapterClassState = new FilterAdapterClass(getApplicationContext(), zoneList, AppCompatDelegate.getDefaultNightMode());
                        binding.recyclerView.setAdapter(filterAdapterClassState);
                        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                        binding.recyclerView.setLayoutManager(linearLayoutManager);
                        filterAdapterClassState.notifyDataSetChanged();
                        filterAdapterClassState.setOnItemClickListener(new FilterAdapterClass.OnItemClickListener() {
                            @Override
                            public void onItemClick(String item, String item1) {
                                binding.zone.setText(item);
                                dist_id = item1;
                                cluster_id = item1;
                                dialog();
                                closeDrawer();
                                // On success the callback clicks the cluster selector, so the
                                // cluster drawer opens by itself.
                                callClusterApi(item1);
                            }
                        });
                        boolClientSearch = false;
                        boolStateSearch = false;
                        boolDistSearch = true;
                        boolClusterSearch = false;
                    }
                }


            }
        });

        binding.cluster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.selectState.getText().equals("Pan India")){
                    Toast.makeText(Filter.this, "Action is Unable for Pan India", Toast.LENGTH_SHORT).show();
                }else if(binding.cluster.getText().equals("All")){
                    Toast.makeText(Filter.this, "Action is Unable for All", Toast.LENGTH_SHORT).show();
                }else{
                    if(cluster!=null && cluster.getData()!=null) {
                        setDrawer();
                        binding.searchBar.setHint("Search Cluster");
                        clusterList.clear();
                        clusterList.add(new FilterData("All", "0"));
                        for (int i = 0; i < cluster.getData().size(); i++) {
                            clusterList.add(new FilterData(cluster.getData().get(i).getCluster_name(), cluster.getData().get(i).getCluster_id()));
                        }
                        // Unlike the other selectors, the activity itself is passed as context
                        // here.
                        filterAdapterClassState = new FilterAdapterClass(Filter.this, clusterList, AppCompatDelegate.getDefaultNightMode());
                        binding.recyclerView.setAdapter(filterAdapterClassState);
                        linearLayoutManager = new LinearLayoutManager(Filter.this);
                        binding.recyclerView.setLayoutManager(linearLayoutManager);
                        filterAdapterClassState.notifyDataSetChanged();
                        filterAdapterClassState.setOnItemClickListener(new FilterAdapterClass.OnItemClickListener() {
                            @Override
                            public void onItemClick(String item, String item1) {
                                binding.cluster.setText(item);
                                cluster_id = item1;
                                closeDrawer();
                            }
                        });
                        boolClientSearch = false;
                        boolStateSearch = false;
                        boolDistSearch = false;
                        boolClusterSearch = true;
                    }
                }
            }
        });

        binding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters the list of whichever selector opened the drawer last; if no flag is
                // set, typing changes nothing.
                String query=editable.toString();
               if(boolClientSearch){
                   performSearch(query, clientList);
               }else if(boolStateSearch){
                   performSearch(query, stateList);

               }else if(boolDistSearch){
                   performSearch(query, zoneList);

               }else if(boolClusterSearch){
                   performSearch(query, clusterList);
               }
            }
        });

        binding.applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked top to bottom, and only the first empty one is reported. The
                // client field counts only for Super Admin, since it is hidden for everyone else.
                if(sp.getString("full_name","").equals("Super Admin")){
                    String clientType = binding.selectClient.getText().toString().trim();
                    String clientState = binding.selectState.getText().toString().trim();
                    String clientZone = binding.zone.getText().toString().trim();
                    String clientCluster = binding.cluster.getText().toString().trim();

                    if (clientType.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select Client", Toast.LENGTH_SHORT).show();
                    } else if (clientState.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select State ", Toast.LENGTH_SHORT).show();
                    } else if (clientZone.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select Zone ", Toast.LENGTH_SHORT).show();

                    } else if (clientCluster.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select Cluster ", Toast.LENGTH_SHORT).show();
                    } else {
                        save();
                    }
                }else{
                    String clientState = binding.selectState.getText().toString().trim();
                    String clientZone = binding.zone.getText().toString().trim();
                    String clientCluster = binding.cluster.getText().toString().trim();

                    if (clientState.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select State ", Toast.LENGTH_SHORT).show();
                    } else if (clientZone.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select Zone ", Toast.LENGTH_SHORT).show();

                    } else if (clientCluster.isEmpty()) {
                        Toast.makeText(Filter.this, "Please Select Cluster ", Toast.LENGTH_SHORT).show();
                    } else {
                        save();
                    }
                }
            }
        });
        binding.onBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Hides the keyboard first so it does not cover the drawer, then opens the drawer from the
     * right and shows the touch-blocking overlay.
     */
    private void setDrawer(){
            closeKeyboard();
            binding.drawerLayout.setShouldInterceptTouch(true);
            binding.drawerLayout.openDrawer(Gravity.END);
            binding.overlayView.setVisibility(View.VISIBLE);

    }
    /**
     * Clearing the search text fires afterTextChanged with an empty query, which restores the full
     * list for the next time the drawer opens.
     */
    private void closeDrawer(){
        if(binding.drawerLayout!=null && binding.overlayView!=null) {
            binding.drawerLayout.closeDrawer(Gravity.END);
            binding.overlayView.setVisibility(View.GONE);
            binding.searchBar.setText("");
        }
    }

    private void closeKeyboard() {
        // Only act if some view currently has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus(); // Clear focus from the current view
            // Close the keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sends the stored user_type. The response is only stored in client; the list is built when
     * the client selector is clicked. Every path dismisses the dialog, whatever the outcome.
     */
    private void callClientApi() {
        Call<FilterResponse> call = controller.getInstance().getApi().sendFilterListClient(new RequestClient(sp.getString("user_type", "")));
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    client = response.body();
                }
                dialog.dismiss();
            }
            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes the chosen or stored client id with user_type. The body is kept in state, and the
     * state selector builds its list from it on the next click.
     */
    private void  callStateApi(String ctmId) {
        Call<FilterResponse> call = controller.getInstance().getApi().sendFilterListState(new RequestState(ctmId,sp.getString("user_type", "")));
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    state = response.body();
                    // Emptied because the rows are rebuilt from the new response on the next state
                    // click.
                    stateList.clear();
                }else{
                    Toast.makeText(getApplicationContext(),"Response Not Found",Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();

            }
            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void callZoneApi(String state_id) {
        // The client id comes from preferences, written either by the client pick or by login for
        // non-admin users.
        Call<FilterResponse> call = controller.getInstance().getApi().sendFilterListDist(new RequestState(sp.getString("ctm_id", ""), sp.getString("user_type", ""), state_id));
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    zone = response.body();
                    zoneList.clear();
                    // Opens the zone drawer at once with the new districts instead of waiting for
                    // a tap.
                    binding.zone.performClick();
                }else{
                    Toast.makeText(getApplicationContext(),"Response Not Found",Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();


            }
            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void callClusterApi(String dist_id) {
        // Asks for clusters of one district; "0" is passed when the "All" zone row was chosen.
        Call<FilterResponse> call = controller.getInstance().getApi().sendFilterListCluster(new RequestCluster(sp.getString("ctm_id", ""), sp.getString("user_type", ""), dist_id));
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    cluster = response.body();
                    clusterList.clear();
                    // Opens the cluster drawer at once, unless the cluster text equals "All",
                    // which the click handler refuses.
                    binding.cluster.performClick();
                }else{
                    Toast.makeText(getApplicationContext(),"Response Not Found",Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();


            }
            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * With an empty query, the whole passed list is shown again, as long as one search flag is
     * set. Otherwise getSearchList picks the list by flag and ignores the list passed in. The
     * result replaces the current adapter's rows rather than building a new adapter.
     */
    private void performSearch(String query,List<FilterData> list) {
        if(list!=null){
            if(list!=null) {
                List<FilterData> searchResult = new ArrayList<>();
                if (query.isEmpty()) {
                    if(boolClientSearch){
                        searchResult.addAll(list);
                    }
                    else if(boolStateSearch){
                        searchResult.addAll(list);
                    }
                    else if(boolDistSearch){
                        searchResult.addAll(list);

                    }
                    else if(boolClusterSearch){
                        searchResult.addAll(list);
                    }

                }else{
                    searchResult.addAll(getSearchList(query));
                }
                filterAdapterClassState.setAdapter(searchResult);
            }
        }
    }

    /**
     * Picks the list by the same flag order as the text watcher: client, state, zone, then
     * cluster. With no flag set, it returns an empty list.
     */
    private List<FilterData> getSearchList(String query) {
        List<FilterData> searchResult = new ArrayList<>();
        if(boolClientSearch){
            searchResult.addAll(searchInList(clientList, query));
        } else if(boolStateSearch){
            searchResult.addAll(searchInList(stateList, query));
        }else if(boolDistSearch){
            searchResult.addAll(searchInList(zoneList, query));
        }else if(boolClusterSearch){
            searchResult.addAll(searchInList(clusterList, query));
        }
        return searchResult;
    }

    /**
     * Case-insensitive prefix match on the display name, keeping list order. For example, query
     * "ma" keeps "Maharashtra" and "Manipur" but drops "Assam". The leading "All" row survives
     * only queries such as "a" or "al".
     */
    private List<FilterData> searchInList(List<FilterData> list, String query) {
        List<FilterData> searchResult = new ArrayList<>();
        for (FilterData tableRow : list) {
            if (tableRow.getName().toLowerCase().startsWith(query.toLowerCase())) {
                searchResult.add(tableRow);
            }
        }
        return searchResult;
    }


    /**
     * Writes the ids chosen in this session; a level never picked keeps the value from the level
     * above, or null. "type" first gets the state text and, for Super Admin, is overwritten with
     * the client name. Non-admins keep their existing ctm_id.
     */
    public void save() {
        String clientState = binding.selectState.getText().toString();
        String type = sp.getString("full_name", "");

        SharedPreferences.Editor editor = sp.edit();

        editor.putString("state_id", state_id);
        editor.putString("dist_id", dist_id);
        editor.putString("cluster_id", cluster_id);
        editor.putString("type", clientState);


        if (type.equals("Super Admin")) {
            String clientType = binding.selectClient.getText().toString();
            editor.putString("type", clientType);
            editor.putString("ctm_id", ctm_id);
            // Prints the saved ids to standard output, which on Android goes to the log.
            System.out.println("State ID: " + state_id + ", Dist ID: " + dist_id + ", Cluster ID: " + cluster_id + ", CTM ID: " + ctm_id);

        }
        Toast.makeText(this, "Filter Apply Successfully", Toast.LENGTH_SHORT).show();
        // finishAffinity closes this screen and the ones below it, so MainActivity is left as a
        // fresh start.
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();

        // apply updates the in-memory preferences before this method returns. MainActivity is only
        // created after this click handler finishes on the main thread, so it reads the new
        // values.
        editor.apply();
    }
    @Override
    protected void onStart() {
        // Listens for connectivity broadcasts while the screen is in the foreground.
        IntentFilter intentFilter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener,intentFilter);
        super.onStart();
    }
    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
    /**
     * Builds a new loading dialog each time and stores it in the shared field, dropping the
     * reference to any earlier one. It can be cancelled with back, and the fetch text is hidden so
     * only "Loading data..." shows.
     */
    public void dialog() {
        builder = new AlertDialog.Builder(this);
        layout_dialog = LayoutInflater.from(this).inflate(R.layout.login_dialog, null);
        fetch = layout_dialog.findViewById(R.id.fetch);
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");
        builder.setView(layout_dialog);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

        /**
         * One drawer row. Its name is what is shown and searched, and its code is handed back as
         * the second onItemClick argument; "0" means all.
         */
        public static class FilterData {
        String name;
        String code;

        public FilterData(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }





}
