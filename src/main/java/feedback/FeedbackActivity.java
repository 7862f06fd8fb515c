/*
 * Collects a feedback text and a contact email, checks them, and closes the screen with a result
 * message. onCreate sets up a custom action bar whose title and back button both go back. It then
 * calls bindViews before setupListeners, because the listeners use the bound fields. The content
 * box is capped at 400 characters and a counter shows how many remain. Submitting checks the
 * content, then the email, then the email format, and posts the work to the main handler. The
 * result reaches resultHandler, where message code 0 or 1 decides between a success toast and a
 * failure snackbar.
 */
package feedback;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.camera.beauty.magix.dv.R;

import org.cyvolor.MainHandler;

public class FeedbackActivity extends BaseActivity {

    private TextView titleView;
    private ImageButton backButton;
    private EditText contentInput;
    private EditText emailInput;
    private Button submitButton;
    private TextView counterView;

    /**
     * Updated on each text change as 400 minus the current length, so 150 typed characters leave
     * 250.
     */
    private int remainingChars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.al);
        getSupportActionBar().setCustomView(R.layout.a3);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView = (TextView)findViewById(R.id.em);
        backButton = (ImageButton)findViewById(R.id.el);
        titleView.setText(getString(R.string.d8));
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bindViews();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    protected void bindViews() {
        contentInput = (EditText) findViewById(R.id.fc);
        emailInput = (EditText) findViewById(R.id.fe);
        submitButton = (Button) findViewById(R.id.fg);
        counterView = (TextView) findViewById(R.id.fd);
    }

    protected void setupListeners() {
        // The filter stops input beyond 400 characters, and the watcher below also cuts any longer
        // text back to that limit.
        contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Editable editableText = contentInput.getText();
                int characters = editableText.length();
                remainingChars = 400 - editable.length();
                // Text over 400 characters is cut to its first 400. The setText call fires this
                // watcher again, and that second pass updates the counter.
                if (characters > 400) {
                    String content = editableText.toString();
                    content = content.substring(0, 400);
                    contentInput.setText(content);
                } else {
                    counterView.setText(remainingChars + " " + getResources().getString(R.string.cn));
                }
            }
        });

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFeedback();
            }
        });
    }

    private void submitFeedback() {
        // The checks run in order: content present, email present, email format. The first one
        // that fails shows its snackbar and stops the submission.
        if (TextUtils.isEmpty(contentInput.getText())) {
            showSnackbar(getResources().getString(R.string.bo));
            return;
        }
        if (TextUtils.isEmpty(emailInput.getText()) ) {
            showSnackbar(getResources().getString(R.string.bq));
            return;
        }
        if (!isValidEmail(emailInput.getText().toString().trim())) {
            showSnackbar(getResources().getString(R.string.bp));
            return;
        }
        // The runnable re-reads the fields on the main handler. Content made only of spaces passes
        // the check above but stops here after trimming, with no message shown.
        MainHandler.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (contentInput == null || TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                    return;
                }
                try {
                    String content = contentInput.getText().toString().trim();
                    String email = emailInput.getText().toString().trim();
                    // Code 0 makes resultHandler close the screen with a success toast; any
                    // exception sends 1 instead.
                    resultHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    resultHandler.sendEmptyMessage(1);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. Codes other
     * than 0 and 1 are ignored.
     */
    private Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                FeedbackActivity.this.finish();
                showToast(getResources().getString(R.string.cw));
            } else if (msg.what == 1) {
                showSnackbar(getResources().getString(R.string.cv));
                FeedbackActivity.this.finish();
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // email正则表达式
    private boolean isValidEmail(String mail) {
        String regex = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+";
        return mail.matches(regex);
    }

    private void showToast(String msg) {
        // Builds the toast from a custom layout rather than Toast.makeText, so the message is
        // placed in that layout's text view.
        Toast toast = new Toast(this);
        View toastView = View.inflate(this, R.layout.aq, null);
        TextView toastTextView = (TextView) toastView.findViewById(R.id.fs);
        toastTextView.setText(msg);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * show Snackbar
     *
     * @param msg the message of Snackbar
     */
    private void showSnackbar(String msg) {
        // Anchored to the activity's content view. The snackbar's own text view is recoloured
        // white and centred.
        Snackbar snackbar = Snackbar.make(getRootView(), msg, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        snackbar.show();
    }

    public View getRootView() {
        return findViewById(android.R.id.content);
    }
}
