/*
 * Login screen that slides its form into view and lets the user toggle password visibility with
 * the field's end icon. On creation it sends the user straight to MainActivity if saved
 * credentials exist. A login tap shows a non-cancelable dialog and posts the email and password
 * through Retrofit. The reply's message decides the outcome: on success, the user data is copied
 * into fields, stored in the "credentials" preferences, and MainActivity replaces this screen. A
 * connectivity receiver is registered in onStart and removed in onStop.
 */
package com.zalvafen.loginapplication;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvafen.loginapplication.databinding.ActivityLoginBinding;
import com.zalvafen.loginapplication.privacy.PrivacyPolicy;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity {
    private EditText email, password;

    private Button login;
    ActivityLoginBinding binding;
    /**
     * True while the password is shown as plain text; it flips after each tap on the end icon.
     */
    boolean checkPassword = false;
    ImageView imageView;
    TextView slogn;
    String fullName;
    String userType;
    String client_version;
    String state_id;
    String dist_id;
    String cluster_id;
    String ctm_id;
    String client_type;
    String logo_url;
    String id_definition;
    String h1_name_display;
    String h2_name_display;
    String aid;
    String emailadd;
    String mobile;
    AlertDialog dialog;
    AlertDialog.Builder builder;
    View layout_dialog;

    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        login = findViewById(R.id.button);
        imageView = findViewById(R.id.welcome);
        slogn = findViewById(R.id.slogn);


        // Moves the panels off screen and hides the logo at once, so the delayed anim() can slide
        // and fade them back in.
        binding.re.animate().translationY(1600).setDuration(0);
        binding.button.animate().translationX(-1600).setDuration(0);
        imageView.animate().alpha(0).setDuration(0);
        slogn.animate().translationY(1600).setDuration(0);
        anim();
        binding.web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Login.this, PrivacyPolicy.class);
                startActivity(i);
            }
        });
        // The builder and its inflated view are made once; each login tap creates a new dialog
        // from them.
        builder=new AlertDialog.Builder(this);
        layout_dialog= LayoutInflater.from(this).inflate(R.layout.login_dialog,null);
        builder.setView(layout_dialog);

        Window window = getWindow();

// Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// Set the custom color
        window.setStatusBarColor(Color.rgb(30,179,234));
        password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A touch counts
                    // as hitting it when its x lies within that drawable's width from the field's
                    // right edge.
                    int drawableWidth = password.getCompoundDrawables()[2].getBounds().width();
                    if (motionEvent.getRawX() >= (password.getRight() - drawableWidth)) {
                        // The current flag is passed before it flips. Starting from false, the
                        // first tap shows the text with the "show" icon and sets the flag to true;
                        // the next tap masks it again with the "hide" icon.
                        togglePasswordVisibility(password, checkPassword);
                        if (!checkPassword) {
                            checkPassword = true;
                        } else {
                            checkPassword = false;
                        }
                        // Consuming the touch keeps the field from handling a tap meant only for
                        // the icon.
                        return true;
                    }
                }
                // Touches elsewhere return false so the field still handles them for focus and
                // cursor placement.
                return false;
            }
        });

        // Runs after the listeners are set; when a saved username exists, it finishes this
        // activity straight away.
        checkUserExistence();
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog=builder.create();
                dialog.show();
                // Non-cancelable so the user cannot dismiss it while the request is running; every
                // branch of the callback dismisses it.
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                processLogin();
            }
        });
    }
    private void processLogin() {
        String username = email.getText().toString();
        String userpassword = password.getText().toString();

            controller.getInstance().getApi().
                    verifyUser(new LoginRequest(username,userpassword)).
                    enqueue(new Callback<responsemodel>() {
                        @Override
                        public void onResponse(Call<responsemodel> call, Response<responsemodel> response) {
                            if (response.isSuccessful()) {
                                responsemodel loginResponse = response.body();
                                // Success is decided by this exact message text, not by the HTTP
                                // status alone.
                                if ("Login Successfully.".equals(loginResponse.getMessage())) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Login.this, MainActivity.class);

                                    // A success reply without user data leaves the user on this
                                    // screen with a notice, and nothing is saved.
                                    if (loginResponse.getUserData() == null) {
                                        Toast.makeText(Login.this, "User data is null", Toast.LENGTH_SHORT).show();
                                    } else {
                                        fullName = loginResponse.getUserData().getFullName();
                                        aid = loginResponse.getUserData().getAid();
                                        userType = loginResponse.getUserData().getUserType();
                                        client_version = loginResponse.getUserData().getClientVersion();
                                        state_id = loginResponse.getUserData().getStateId();
                                        dist_id = loginResponse.getUserData().getDistId();
                                        cluster_id =  loginResponse.getUserData().getCluster_id();
                                        ctm_id = loginResponse.getUserData().getCtmId();
                                        client_type =loginResponse.getUserData().getClientTypeName();
                                        logo_url=loginResponse.getUserData().getClientLogo();
                                        id_definition=loginResponse.getUserData().getIdDefinition();
                                        h1_name_display = loginResponse.getUserData().getH1NameDisplay();
                                        h2_name_display = loginResponse.getUserData().getH2NameDisplay();
                                        emailadd=loginResponse.getUserData().getEmailid();
                                        mobile=loginResponse.getUserData().getCorporateNo();
                                        // saveCredentials reads the fields assigned just above and
                                        // the email field's text, so it must run after them and
                                        // before finish().
                                        saveCredentials();
                                        startActivity(intent);
                                        finish();

                                    }
                                } else {
                                    // A wrong-login reply clears both inputs so the user retypes
                                    // them.
                                    email.setText("");
                                    password.setText("");
                                    dialog.dismiss();
                                    Toast.makeText(Login.this, "Please enter correct username and password", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                dialog.dismiss();
                                // Non-2xx replies land here and show the status code.
                                Toast.makeText(Login.this, "Server error: " + response.code(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<responsemodel> call, Throwable t) {
                            // Called for network errors or a reply that cannot be converted. The
                            // dialog is dismissed first so the screen is usable again.
                            dialog.dismiss();
                            Toast.makeText(Login.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            Toast.makeText(Login.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            System.out.println("error : " + t.getMessage());
                        }

                    });

    }

    private void checkUserExistence() {
        SharedPreferences sp = getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // The presence of the "username" key alone counts as logged in.
        if (sp.contains("username")) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        } else {
            Toast.makeText(this, "Please log in", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveCredentials() {
        SharedPreferences sp = getSharedPreferences("credentials", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Both "username" and "login_id" store the typed email, not a value from the server.
        editor.putString("username", email.getText().toString());
        editor.putString("login_id",email.getText().toString());
        editor.putString("full_name", fullName);
        editor.putString("aid", aid);
        editor.putString("user_type", userType);
        editor.putString("client_version", client_version);
        // The state, district and cluster ids are always stored as "0", and the type as "Pan
        // India", whatever the server sent.
        editor.putString("state_id", "0");
        editor.putString("dist_id", "0");
        editor.putString("type", "Pan India");
        editor.putString("clienttype", client_type);
        editor.putString("cluster_id", "0");
        // For the user named "Super Admin", the stored ctm_id is forced to "0"; for any other user
        // it is the server's ctm_id.
        if (fullName.equals("Super Admin")){
            editor.putString("ctm_id", "0");
        }else {
            editor.putString("ctm_id", ctm_id);
        }
        editor.putString("id_definition", id_definition);
        editor.putString("h1name_display", h1_name_display);
        editor.putString("h2name_display", h2_name_display);
        editor.putString("logo_url",logo_url);
        editor.putString("email",emailadd);
        editor.putString("mobile",mobile);
        // apply() writes to disk in the background, but a later read of these preferences sees the
        // new values at once.
        editor.apply();
    }

    private void togglePasswordVisibility(EditText editText, boolean checkPassword) {
        // The parameter shadows the field: true gives masked input with the "hide" icon, false
        // gives visible text with the "show" icon.
        int inputType = checkPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        int drawableResId = checkPassword ? R.drawable.hide : R.drawable.show;
        editText.setInputType(inputType);
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_lock_24, 0, drawableResId, 0);
        // Places the cursor after the last character once the input type has changed.
        editText.setSelection(editText.getText().length());
    }

    void anim() {
        // After 500 ms, animates each view back to its resting place, with durations from 1000 to
        // 1800 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.re.animate().translationY(0).setDuration(1600).start();
                binding.button.animate().translationX(0).setDuration(1800).start();
                imageView.animate().alpha(1).setDuration(1000).start();
                slogn.animate().translationY(0).setDuration(1200);
            }
        }, 500);
    }

    @Override
    protected void onStart() {
        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered in onStart and removed in onStop, so connectivity changes are received only
        // while the screen is visible and the receiver never outlives it.
        registerReceiver(networkChangeListener, intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }


}
