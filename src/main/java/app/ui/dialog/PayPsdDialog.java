/*
 * Collects a payment password in a PayPsdInputView and hands it to a PayPsdCommitListener. Views
 * are wired in onCreate, so clearPassword has no effect before the dialog is first created. A text
 * watcher submits as soon as the trimmed text is exactly six characters long. The keyboard's
 * search action hides the keyboard and submits trimmed text longer than six characters.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.ui.PayPsdInputView;

public class PayPsdDialog extends Dialog {
    public Context context;
    public PayPsdCommitListener commitListener;
    public PayPsdInputView payPsInputView;
    public String password;

    public interface PayPsdCommitListener {
        void onCommitClick(String password);
    }

    public PayPsdDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayPsdDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }

    public void setPassword(String password){
        this.password=password;
    }

    /**
     * The null checks matter because payPsInputView is only assigned in onCreate. Setting the text
     * also runs afterTextChanged, which commits only at six characters.
     */
    public void clearPassword(){
        if(payPsInputView!=null && context!=null){
            payPsInputView.setText(context.getString(com.obmetia.baseliabrary.R.string.nothing));
        }
    }

    public PayPsdCommitListener getPayPsDialogClickListener() {
        return commitListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payps);
        ImageView closeIcon = findViewById(R.id.close_iv);
        payPsInputView = findViewById(R.id.payPs_et);
        // The dialog can be dismissed by back, by touching outside, or by the close icon.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        payPsInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves other actions to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        String enteredPassword = textView.getText().toString().trim();

                        // Example: "12345" returns false and the keyboard stays open, while
                        // "1234567" hides the keyboard and is submitted.
                        if (enteredPassword.length() < 6) {
                            return false;
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                        }
                        // Exactly six characters were already delivered by the text watcher.
                        if (enteredPassword.length() != 6) {
                            notifyCommit(enteredPassword);
                        }
                        return true;
                    } catch (Exception ex) {
                        MyApplication.handleException(ex);
                        return false;
                    }
                }
                return false;
            }
        });
        payPsInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so exactly six characters submits whether it was reached
                // by typing the sixth character or deleting a seventh.
                String enteredPassword = payPsInputView.getText().toString().trim();
                if (enteredPassword.length() == 6) {
                    notifyCommit(enteredPassword);
                }
            }
        });
    }

    /**
     * Does nothing if no listener has been set.
     */
    private void notifyCommit(String password) {
        if (commitListener != null) {
            commitListener.onCommitClick(password);
        }
    }


    public void setPayPsDialogClickListener(PayPsdCommitListener commitListener) {
        this.commitListener = commitListener;
    }
}
