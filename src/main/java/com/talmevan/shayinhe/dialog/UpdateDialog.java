/*
 * Two-button prompt dialog: a title and content can be set before the first show and are copied
 * into the views when onCreate runs initView. Pressing OK hands control to the IDownload callback
 * without dismissing the dialog, while cancel or any other clicked view only dismisses it. Outside
 * touches and the back key do not close it.
 */
package com.talmevan.shayinhe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talmevan.shayinhe.R;

public class UpdateDialog extends Dialog implements View.OnClickListener{
    private TextView tvShowDialogTitle;
    private String title;

    /**
     * Writes straight into the views, so it must be called after the dialog has been created. An
     * empty string keeps the current text, and b false hides cancel but keeps its space, because
     * it uses INVISIBLE rather than GONE.
     */
    public void setTvShowContent(String s,boolean b) {
        if (!TextUtils.isEmpty(s)){
            tvShowContent.setText(s);
        }
        if (!b){
            btnCancel.setVisibility(View.INVISIBLE);
        }


    }

    private TextView tvShowContent;
    private String content;
    private TextView btnCancel;
    private TextView btnOk;
    private IDownload iDownload;

    /**
     * Overloads Dialog.setTitle for String arguments; the value is read only in initView, so set
     * it before the first show.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_hine);
        initView();
    }

    private void initView() {
        tvShowDialogTitle=findViewById(R.id.tv_show_dialog_title);
        tvShowContent=findViewById(R.id.tv_show_content);
        btnCancel=findViewById(R.id.btn_exit_cancel);
        btnOk=findViewById(R.id.btn_exit_ok);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)){
            tvShowContent.setText(content);
        }
        if (!TextUtils.isEmpty(title)){
            tvShowDialogTitle.setText(title);
        }

        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){

            // OK leaves the dialog open and lets the callback decide what happens next;
            // setiDownload must have been called before this button is pressed.
            case R.id.btn_exit_ok:
                iDownload.downloadOk();
                break;
            default:
                if (isShowing()){
                    dismiss();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    public void setiDownload(IDownload iDownload) {
        this.iDownload = iDownload;
    }

    public interface IDownload{
        void downloadOk();
    }
}
