/*
 * Shows a searchable list of sites from the pie source API and opens SiteDescription for a tapped
 * site. callApi and callApiWith send a RequestPieSource built from saved credentials, and
 * callApiWith adds a source filter taken from the buttons or the popup menu. Each successful
 * response is stored in obj and shown through a new PieClickAdapter. perFormSearch filters obj
 * locally as the search text changes, so it needs a loaded response. dialog() runs before each
 * request because the response callbacks dismiss the dialog held in the field.
 */
package com.zalvafen.loginapplication.pieclick;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivityPieChartClickBinding;
import com.zalvafen.loginapplication.siteclick.SiteDescription;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PieChartClick extends AppCompatActivity {


    ActivityPieChartClickBinding binding;
    SharedPreferences sp;
    AlertDialog.Builder builder;
    AlertDialog dialog;
    View layout_dialog;
    TextView fetch,wait;
    /**
     * Last successful response body; searches filter this instead of calling the server, and every
     * successful request replaces it.
     */
    ResponsePie obj;
    /**
     * Rebuilt on each successful response; while it is still null, searches change no list.
     */
    PieClickAdapter pieClickAdapter;

    boolean all = true;
    boolean  soeb ,sobt,sodg;
    private static final int SPEECH_REQUEST_CODE = 100;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPieChartClickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The first load happens only when the launching intent carries a non-empty selectedLabel,
        // and it is always unfiltered because callApi sends no source.
        String selectedLabel = getIntent().getStringExtra("selectedLabel");

        // Lets the layout draw under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Request values are read from this file; keys that were never saved are sent as empty
        // strings.
        sp = getSharedPreferences("credentials", MODE_PRIVATE);

        if (!selectedLabel.isEmpty()){
            callApi();
        }


        binding.pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(view);
            }
        });

        // Clearing the filter sends a fresh request without a source instead of reusing obj.
        binding.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PieChartClick.this, "Filter Apply", Toast.LENGTH_SHORT).show();
                callApi();
            }
        });



        // Each source button sends its label as the source; the reply replaces both the list and
        // obj, so a later search covers only that source.
        binding.soeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PieChartClick.this, "Filter Apply SOEB", Toast.LENGTH_SHORT).show();
                callApiWith("SOEB");
            }
        });

        binding.sodg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PieChartClick.this, "Filter Apply SODG", Toast.LENGTH_SHORT).show();
                callApiWith("SODG");
            }
        });

        binding.sobt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PieChartClick.this, "Filter Apply SOBT", Toast.LENGTH_SHORT).show();
                callApiWith("SOBT");
            }
        });

        // Filtering runs after every edit on the response already loaded; no request is sent.
        binding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                perFormSearch(editable.toString());
            }
        });




    }







    /**
     * Requests the unfiltered list; it carries nine preference values, without the source field
     * that callApiWith inserts after ctm_id.
     */
    public void callApi(){

        dialog();
        Call<ResponsePie> listCall = controller.getInstance().getApi().getSourceList(new RequestPieSource(sp.getString("aid",""), sp.getString("user_type",""), sp.getString("clienttype",""), sp.getString("ctm_id",""), sp.getString("login_id",""), sp.getString("client_version",""),sp.getString("state_id",""),sp.getString("dist_id",""),sp.getString("cluster_id","")));

        System.out.println("aid: "+sp.getString("aid",""));
        System.out.println("user_type: "+sp.getString("user_type",""));
        System.out.println("clienttype: "+sp.getString("clienttype",""));
        System.out.println("ctm_id: "+sp.getString("ctm_id",""));

        System.out.println("login_id: "+sp.getString("login_id",""));
        System.out.println("client_version: "+sp.getString("client_version",""));
        // Retrofit delivers these callbacks on the Android main thread, so views and toasts are
        // updated directly.
        listCall.enqueue(new Callback<ResponsePie>() {
            @Override
            public void onResponse(Call<ResponsePie> call, Response<ResponsePie> response) {
                if (response.isSuccessful()){
                    dialog.dismiss();

                    obj=response.body();
                    // noData is hidden on every successful response here and is not shown again,
                    // even when the list comes back empty.
                    binding.noData.setVisibility(View.GONE);
                    if (obj!=null) {
                        List<ResponsePie.Data> data1 = new ArrayList<>();

                        if(obj!=null){
                            if(obj.getData()!=null){
                                // Entries are copied into a new list for the adapter, while obj
                                // keeps the server's list for searching.
                                for (ResponsePie.Data data:obj.getData()){
                                    data1.add(data);
                                }

                                Toast.makeText(PieChartClick.this, obj.getMessage(), Toast.LENGTH_SHORT).show();

                                LinearLayoutManager linearLayoutManager =new LinearLayoutManager(PieChartClick.this);
                                binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                                // A new adapter replaces the old one each time and gets the
                                // current night mode; its listener opens SiteDescription with the
                                // tapped site's IMEI and name.
                                pieClickAdapter=new PieClickAdapter(getApplicationContext(),data1, AppCompatDelegate.getDefaultNightMode());
                                binding.activesiteRecycle.setAdapter(pieClickAdapter);
                                pieClickAdapter.notifyDataSetChanged();
                                pieClickAdapter.setOnClickListener(new PieClickAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(String imei, String siteName) {
                                        Intent intent=new Intent(PieChartClick.this, SiteDescription.class);
                                        intent.putExtra("imei",imei);
                                        intent.putExtra("site",siteName);
                                        startActivity(intent);
                                    }
                                });
                            }


                        }

                    }

                }
                else {
                    // An unsuccessful HTTP status only closes the dialog; the user gets no message
                    // and the previous list stays.
                    dialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<ResponsePie> call, Throwable t) {
                // Network or parsing failures close the dialog and show the exception message as a
                // toast.
                dialog.dismiss();
                Toast.makeText(PieChartClick.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });



    }

    /**
     * Sends the same request as callApi with the given source placed after ctm_id; pressing SODG,
     * for example, sends "SODG" there. Unlike callApi it also sets noData: visible for a null
     * body, null data or an empty list, hidden otherwise.
     */
    public void callApiWith( String source){

        dialog();
        Call<ResponsePie> listCall = controller.getInstance().getApi().getSourceList(new RequestPieSource(sp.getString("aid",""), sp.getString("user_type",""), sp.getString("clienttype",""), sp.getString("ctm_id",""), source, sp.getString("login_id",""), sp.getString("client_version",""),sp.getString("state_id",""),sp.getString("dist_id",""),sp.getString("cluster_id","")));

        System.out.println("aid: "+sp.getString("aid",""));
        System.out.println("user_type: "+sp.getString("user_type",""));
        System.out.println("clienttype: "+sp.getString("clienttype",""));
        System.out.println("ctm_id: "+sp.getString("ctm_id",""));
        System.out.println("source: "+source);

        System.out.println("login_id: "+sp.getString("login_id",""));
        System.out.println("client_version: "+sp.getString("client_version",""));
        listCall.enqueue(new Callback<ResponsePie>() {
            @Override
            public void onResponse(Call<ResponsePie> call, Response<ResponsePie> response) {
                if (response.isSuccessful()){
                    dialog.dismiss();

                    obj=response.body();
                    binding.noData.setVisibility(View.GONE);
                    if (obj!=null) {
                        List<ResponsePie.Data> data1 = new ArrayList<>();


                            if(obj.getData()!=null){
                                for (ResponsePie.Data data:obj.getData()){
                                    data1.add(data);
                                }
                                Toast.makeText(PieChartClick.this, obj.getMessage(), Toast.LENGTH_SHORT).show();

                                LinearLayoutManager linearLayoutManager =new LinearLayoutManager(PieChartClick.this);
                                binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                                pieClickAdapter=new PieClickAdapter(getApplicationContext(),data1, AppCompatDelegate.getDefaultNightMode());
                                binding.activesiteRecycle.setAdapter(pieClickAdapter);
                                pieClickAdapter.notifyDataSetChanged();
                                pieClickAdapter.setOnClickListener(new PieClickAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(String imei, String siteName) {
                                        Intent intent=new Intent(PieChartClick.this, SiteDescription.class);
                                        intent.putExtra("imei",imei);
                                        intent.putExtra("site",siteName);
                                        startActivity(intent);
                                    }
                                });

                                if (data1.isEmpty()){
                                    binding.noData.setVisibility(View.VISIBLE);
                                }
                                else {
                                    binding.noData.setVisibility(View.GONE);
                                }
                            }
                            else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }


                    }
                    else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }

                }
                else {
                    dialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<ResponsePie> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(PieChartClick.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });



    }


    /**
     * Filters the loaded response, ignoring case and skipping null entries. An IMEI matches if,
     * trimmed, it starts or ends with the trimmed query. A site id matches if, after removing
     * every character that is not a letter or digit, it starts or ends with the query stripped the
     * same way; a site name must start with it. For example the query "ab-12" becomes "ab12", and
     * site id "AB_12_XY" becomes "ab12xy", which matches. An empty query matches every entry with
     * at least one of these fields set.
     */
    private void perFormSearch(String s) {
        List<ResponsePie.Data> searchData = new ArrayList<>();
        if(obj!=null){
            if(obj.getData()!=null){
                Log.d("SearchDebug", "obj.getData() size: " + obj.getData().size());
                for (ResponsePie.Data data : obj.getData()) {
                    if (data!=null&&(data.getImei() != null && data.getImei().toLowerCase().trim().startsWith(s.toLowerCase().trim()) ||  data.getImei() != null && data.getImei().toLowerCase().trim().endsWith(s.toLowerCase().trim()) ||  data.getSiteId() != null && data.getSiteId().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(s.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) || data.getSiteId() != null && data.getSiteId().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().endsWith(s.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) || data.getSiteName() != null && data.getSiteName().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(s.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()))) {
                        searchData.add(data);

                    }
                }
                // Without an adapter nothing changes on screen; otherwise the filtered list
                // replaces the adapter's list, and an empty result also triggers a full refresh.
                if (pieClickAdapter != null) {
                    pieClickAdapter.setAdapter(searchData);
                    if (searchData.size() == 0) {
                        pieClickAdapter.notifyDataSetChanged();
                    }
                }
            }

        }

    }



    public void showPop(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.filter, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The item title is sent unchanged as the source, so titles in the filter menu
                // must be the exact source codes the server expects.
                callApiWith(item.getTitle().toString());
                return true;
            }
        });
        popupMenu.show();
    }


    /**
     * Builds and shows a new loading dialog on every call and stores it in the field that the
     * response callbacks later dismiss. It reuses the login dialog layout with its fetch text
     * hidden and its wait text set to a loading message.
     */
    public void dialog(){

        builder = new AlertDialog.Builder(this);

        layout_dialog = LayoutInflater.from(this).inflate(R.layout.login_dialog,null);


        fetch = layout_dialog.findViewById(R.id.fetch);
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");

        builder.setView(layout_dialog);


        dialog = builder.create();
        // Cancelable, so the user can close it with back while the request keeps running and its
        // callback still dismisses it.
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


    }
}
