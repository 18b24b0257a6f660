package app.account;

import android.app.ProgressDialog;

import app.dispatch.DispatchTask;
import app.model.CompanyModel;
import app.model.JsonModel;
import app.model.ParentCompanyModel;
import app.survey.ErrorListener;
import app.ui2.ApiRequest;
import app.ui2.FileSpecCallback;

import org.json.JSONObject;

/**
 * The answer to the cloud session's "/me/" request: the signed-in user's profile. It becomes the
 * session's user and account, with its company; when a progress dialog waits on it, the company's
 * own record is asked for next and becomes the session's company model.
 */
public final class ProfileListener implements ErrorListener {
    public final FileSpecCallback session;
    public final ProgressDialog progress;

    public ProfileListener(FileSpecCallback session, ProgressDialog progress) {
        this.session = session;
        this.progress = progress;
    }

    @Override
    public void onResponse(Object result) {
        JSONObject profile = (JSONObject) result;
        JsonModel user = new JsonModel(profile, CompanyModel.class);
        session.user = user;
        session.account = user;
        session.accountData = user;
        JSONObject company = profile.optJSONObject("company");
        if (company != null) {
            user.company = new ParentCompanyModel(company);
        }
        if (progress == null) {
            return;
        }
        if (company == null || company.optString("uuid", null) == null) {
            progress.dismiss();
            return;
        }
        String failed = progress.getContext().getString(2131755092);
        ((E1.l_2) session.queue).add(new ApiRequest(session, FileSpecCallback.API + "companies/" + company.optString("uuid") + "/",
                new DispatchTask(session, 2, progress), new DispatchTask(progress, failed), 1));
    }
}
