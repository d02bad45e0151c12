/*
 * Shows a table of energy figures for the signed-in user, split into two blocks, cmtd and pmtd,
 * across three sources: SOBT, SODG and SOEB. onCreateView inflates the view binding and opens the
 * saved credentials. callEnergyMethod then sends those credentials as a RequestEnergyConsumption
 * through the shared Retrofit API, and the callback fills the table when the reply arrives. The
 * binding and the preferences must both be set before the request is built, which is why the call
 * comes last in onCreateView. Each row keeps the visibility the layout gives it until the reply
 * reports its source.
 */
package com.zalvafen.loginapplication.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.internal.LinkedTreeMap;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.FragmentEnergyTableBinding;
import com.zalvafen.loginapplication.energyconsumptionCheck.EnergyModel;
import com.zalvafen.loginapplication.request.RequestEnergyConsumption;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyTableFragment extends Fragment {
    /**
     * The response callback writes into this binding, so it must already hold the inflated views
     * by the time the reply is delivered.
     */
    FragmentEnergyTableBinding binding;
    /**
     * The private preferences file "credentials", read once per request for every field it sends.
     */
    SharedPreferences sp;
    LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEnergyTableBinding.inflate(inflater,container,false);

        linearLayoutManager = new LinearLayoutManager(getContext());
        // getActivity() is dereferenced without a check, so this relies on the fragment being
        // attached, as it is during onCreateView.
        sp=getActivity().getSharedPreferences("credentials", Context.MODE_PRIVATE);

        // The request is only enqueued here, and Retrofit delivers its reply on the main thread on
        // a later turn, so the binding is already returned and in place when the callback writes
        // to it.
        callEnergyMethod();
        return binding.getRoot();

    }


    /**
     * Builds the request from saved values and enqueues it; all view updates happen in the
     * anonymous callback, never directly in this method.
     */
    public void callEnergyMethod(){

        // The constructor takes its arguments by position: username, aid, ctm_id, user_type,
        // client_version, state_id, dist_id, cluster_id. Any key missing from the preferences is
        // sent as an empty string rather than stopping the request.
        RequestEnergyConsumption requestEnergyConsumption = new RequestEnergyConsumption(sp.getString("username",""),sp.getString("aid",""),sp.getString("ctm_id",""),sp.getString("user_type",""),sp.getString("client_version",""),sp.getString("state_id",""),sp.getString("dist_id",""),sp.getString("cluster_id",""));

        controller.getInstance().getApi().sendEnergy(requestEnergyConsumption).enqueue(new Callback<EnergyModel>() {
            @Override
            public void onResponse(Call<EnergyModel> call, Response<EnergyModel> response) {
                // Replies outside the 2xx range fall through with no message and no view change;
                // only onFailure shows a toast.
                if (response.isSuccessful()) {
                    EnergyModel energyModel = response.body();
                    EnergyModel.DataItem data = energyModel.getData();
                    if (data != null) {
                        // Gson leaves cmtd and pmtd untyped, so each arrives either as a JSON
                        // object parsed into a LinkedTreeMap or as a plain string; the instanceof
                        // tests below choose between the two.
                        Object cmtdObject = data.getCmtd();
                        Object pmtdObject = data.getPmtd();
                        // For an object, each of the three source keys that is present makes its
                        // row visible. Rows for keys that are absent keep the visibility the
                        // layout gives them.
                        if (cmtdObject instanceof LinkedTreeMap) {
                            LinkedTreeMap<String, Object> cmtdTree = (LinkedTreeMap<String, Object>) cmtdObject;
                            // Extract specific values from cmtdTree as needed
                            if (cmtdTree.containsKey("SOBT")) {
                                binding.sobt.setVisibility(View.VISIBLE);
                                Object sobtValue = cmtdTree.get("SOBT");
                                // The value is read as a list whose element 0 goes to the Ru cell
                                // and element 1 to the To cell. For example, ["12", "34"] puts 12
                                // in btCmRu and 34 in btCmTo. A non-list value, or a list with
                                // fewer than two items, leaves the row visible but its cells
                                // unchanged.
                                if (sobtValue instanceof List) {
                                    List<String> sobtList = (List<String>) sobtValue;
                                    if (sobtList.size() >= 2) {
                                        binding.btCmTo.setText(sobtList.get(1));
                                        binding.btCmRu.setText(sobtList.get(0));

                                    }
                                }
                            }
                            // SODG follows the same pattern, writing into the dg cells of the cm
                            // columns.
                            if (cmtdTree.containsKey("SODG")) {
                                binding.sodg.setVisibility(View.VISIBLE);
                                Object sodgValue = cmtdTree.get("SODG");
                                if (sodgValue instanceof List) {
                                    List<String> sodgList = (List<String>) sodgValue;
                                    if (sodgList.size() >= 2) {
                                        binding.dgCmTo.setText(sodgList.get(1));
                                        binding.dgCmRu.setText(sodgList.get(0));

                                    }
                                }
                            }
                            // SOEB does the same for the eb cells of the cm columns.
                            if (cmtdTree.containsKey("SOEB")) {
                                binding.soeb.setVisibility(View.VISIBLE);
                                Object soebValue = cmtdTree.get("SOEB");
                                if (soebValue instanceof List) {
                                    List<String> soebList = (List<String>) soebValue;
                                    if (soebList.size() >= 2) {
                                        binding.ebCmTo.setText(soebList.get(1));
                                        binding.ebCmRu.setText(soebList.get(0));

                                    }
                                }
                            }

                        } else if (cmtdObject instanceof String) {
                            String cmtdString = (String) cmtdObject;
                            if("NA".equals(cmtdString)){
                            }
                        }
                        //pmtd
                        if (pmtdObject instanceof LinkedTreeMap) {
                            LinkedTreeMap<String, Object> pmtdTree = (LinkedTreeMap<String, Object>) pmtdObject;
                            // Extract specific values from pmtdTree as needed
                            if (pmtdTree.containsKey("SOBT")) {
                                binding.sobt.setVisibility(View.VISIBLE);
                                Object sobtValue = pmtdTree.get("SOBT");
                                if (sobtValue instanceof List) {
                                    List<String> sobtList = (List<String>) sobtValue;
                                    if (sobtList.size() >= 2) {
                                        binding.btPmTo.setText(sobtList.get(1));
                                        binding.btPmRu.setText(sobtList.get(0));

                                    }
                                }
                            }
                            if (pmtdTree.containsKey("SODG")) {
                                binding.sodg.setVisibility(View.VISIBLE);
                                Object sodgValue = pmtdTree.get("SODG");
                                if (sodgValue instanceof List) {
                                    List<String> sodgList = (List<String>) sodgValue;
                                    if (sodgList.size() >= 2) {
                                        binding.dgPmTo.setText(sodgList.get(1));
                                        binding.dgPmRu.setText(sodgList.get(0));

                                    }
                                }
                            }
                            if (pmtdTree.containsKey("SOEB")) {
                                binding.soeb.setVisibility(View.VISIBLE);
                                Object soebValue = pmtdTree.get("SOEB");
                                if (soebValue instanceof List) {
                                    List<String> soebList = (List<String>) soebValue;
                                    if (soebList.size() >= 2) {
                                        binding.ebPmTo.setText(soebList.get(1));
                                        binding.ebPmRu.setText(soebList.get(0));

                                    }
                                }
                            }

                        } else if (pmtdObject instanceof String) {
                            String pmtdString = (String) pmtdObject;
                            if("NA".equals(pmtdString)){
                            }

                        }



                    }
                }
            }

            @Override
            public void onFailure(Call<EnergyModel> call, Throwable t) {
                // Network and conversion failures surface only as a short toast with the
                // throwable's message, while the fragment is still attached.
                if (EnergyTableFragment.this.getContext() != null) {
                    Toast.makeText(EnergyTableFragment.this.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
