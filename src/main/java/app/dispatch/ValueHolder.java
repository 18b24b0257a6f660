/*
 * ValueHolder pairs a numeric kind tag with one untyped value field, and each method casts that
 * field to the type it needs, so a holder only supports the methods that fit the kind it was built
 * with. Kind 0x12 holds a 4x4 double matrix for point transforms: translate, rotateZ and scaleXY
 * each build an identity matrix, adjust it and fold it in through multiply. Kinds 0xd and 0xe wrap
 * a ContentInfo builder and a built ContentInfo, and build() turns the first into the second.
 * Other kinds hold a state flow updated by compare-and-set, a scroll view, an update check, a
 * response dispatcher, a request executor or protobuf-style field maps.
 */
package app.dispatch;

import K3.B1_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import L.ContentInfoCompat;
import L.DifferentialMotionFlingTarget;

import alignment.Point3D;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;

import androidx.core.widget.NestedScrollView;

import app.core.ResultDispatcher;
import app.dialog.InfoDialog;
import app.dialog.ResultCallback;
import app.event.Forwarder;
import app.export.UpdateTask;
import app.geo.EpsgTable;
import app.loader.Loader;
import app.net.ResponseCallback;
import app.request.Params;
import app.settings.SettingsJsonTransform;
import app.state.Empty;
import app.state.Geodetic;
import app.state.Idle;
import app.state.RankedState;
import app.state.ValueMessage;
import app.support.Counter;
import app.task.FutureAdapter;
import app.task.TaskRequest;
import app.task.Token;
import app.update.UpdateCheck;

import com.dratalia.ixdafen.R;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calling a method meant for another kind fails with a ClassCastException on the value cast, so a
 * caller must know which constructor made the holder.
 */
public class ValueHolder implements ResultCallback, G3.b_2, Provider, K3.j2_2, content.ContentBuilder, L.e_2, DifferentialMotionFlingTarget, E1.n_2, k4.c_2, K3.b_2 {
    public static volatile ValueHolder instance;
    /**
     * Mutable and untyped; its runtime type is fixed by the constructor and the kind, except in
     * the (int, Object) constructor, which trusts the caller to pass a matching pair.
     */
    public Object value;
    /**
     * Set once by each constructor; the methods that branch on it are size2, e, get and toString.
     */
    public final int kind;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Deep-copies the sixteen entries, so later multiply calls on either holder leave the other
     * unchanged; other.value must already be a 4x4 double array.
     */
    public ValueHolder(ValueHolder other) {
        this.kind = 0x12;
        var size = new int[] { 4, 4 };
        this.value = (double[][]) Array.newInstance(double.class, size);
        for (var i = 0; i < 4; i++) {
            for (var j = 0; j < 4; j++) {
                ((double[][]) this.value)[i][j] = ((double[][]) other.value)[i][j];
            }
        }
    }

    /**
     * Wraps an already built ContentInfo; a null argument fails here rather than at a later
     * getter.
     */
    public ValueHolder(ContentInfo info) {
        this.kind = 0xe;
        this.value = Objects.requireNonNull(info);
    }

    /**
     * Starts a mutable ContentInfo.Builder that setFlags, setLinkUri and setExtras change in place
     * until build() is called.
     */
    public ValueHolder(ClipData data, int flags) {
        this.kind = 0xd;
        this.value = new ContentInfo.Builder(data, flags);
    }

    /**
     * The E1.d_2 made from the handler is the executor that deliverRequest later posts to.
     */
    public ValueHolder(Handler handler) {
        this.kind = 4;
        this.value = new E1.d_2(handler, 0);
    }

    public ValueHolder(NestedScrollView view) {
        this.kind = 0xf;
        // The value type depends on the platform level: from API 35 it wraps the view, below that
        // it is a Counter(4).
        if (Build.VERSION.SDK_INT >= 35) {
            this.value = new L.s_2(view);
        } else {
            this.value = new Counter(4);
        }
    }

    public ValueHolder(boolean value) {
        this.kind = 0x1d;
        this.value = new AtomicBoolean(value);
    }

    /**
     * The value starts as the given params, and the Forwarder registered with this holder lets
     * dispatcher events reach it.
     */
    public ValueHolder(ResultDispatcher dispatcher, Params initialParams) {
        this.kind = 0x1c;
        this.value = initialParams;
        dispatcher.addEventListener(new Forwarder(1, this));
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Kinds with no case here, other than 3, get an empty HashSet; kind 3 leaves value null.
        switch (kind) {
            case 3: {
                break;
            }
            case 0x11:
                this.value = new M.h_2(this);
                break;
            case 0x12:
                var size = new int[] { 4, 4 };
                this.value = (double[][]) Array.newInstance(double.class, size);
                // A fresh matrix starts as identity, so a holder used only through translate,
                // rotateZ or scaleXY starts from no transform.
                this.setIdentity();
                break;
            case 0x13:
                this.value = new ArrayList<>();
                break;
            case 0x18:
                this.value = new AtomicInteger(0);
                break;
            case 0x1a:
                // The flow is seeded with Empty, which updateState treats as replaceable by any
                // new state.
                this.value = new k4.v_2(Empty.INSTANCE);
                break;
            default:
                this.value = new HashSet<>();
                break;
        }
    }

    @Override
    public boolean startDifferentialMotionFling(float velocity) {
        // Zero velocity is refused without touching the view; any other velocity first aborts the
        // running scroll animation, then starts a new fling with the velocity truncated toward
        // zero (for example 12.9 becomes 12).
        if (velocity != 0.0f) {
            this.stopDifferentialMotionFling();
            var intVelocity = (int) velocity;
            ((NestedScrollView) this.value).j(intVelocity);
            return true;
        }
        return false;
    }

    /**
     * The angle is in radians, as used by Math.sin and Math.cos; with the row-vector rule of
     * transformPoint, an angle of pi/2 maps (1,0,0) to (0,1,0), which is a counterclockwise turn
     * about Z.
     */
    public void rotateZ(double angle) {
        var sin = Math.sin(angle);
        var cos = Math.cos(angle);
        var temp = new ValueHolder(0x12);
        ((double[][]) temp.value)[0][0] = cos;
        ((double[][]) temp.value)[1][0] = -sin;
        ((double[][]) temp.value)[0][1] = sin;
        ((double[][]) temp.value)[1][1] = cos;
        this.multiply(temp);
    }

    /**
     * Only X and Y are scaled and Z keeps a factor of 1; for example scaleXY(2,3) on identity maps
     * (1,1,1) to (2,3,1).
     */
    public void scaleXY(double x, double y) {
        var temp = new ValueHolder(0x12);
        var data = (double[][]) temp.value;
        data[0][0] = x;
        data[1][1] = y;
        data[2][2] = 1.0;
        this.multiply(temp);
    }

    /**
     * An index outside 0..3 is ignored silently, and column 3 of the row is always cleared to 0.
     */
    public void setRow(int row, double x, double y, double z) {
        if (row < 0 || row > 3) {
            return;
        }
        ((double[][]) this.value)[row][0] = x;
        ((double[][]) this.value)[row][1] = y;
        ((double[][]) this.value)[row][2] = z;
        ((double[][]) this.value)[row][3] = 0.0;
    }

    public void setIdentity() {
        ((double[][]) this.value)[0][0] = 1.0;
        ((double[][]) this.value)[0][1] = 0.0;
        ((double[][]) this.value)[0][2] = 0.0;
        ((double[][]) this.value)[0][3] = 0.0;
        ((double[][]) this.value)[1][0] = 0.0;
        ((double[][]) this.value)[1][1] = 1.0;
        ((double[][]) this.value)[1][2] = 0.0;
        ((double[][]) this.value)[1][3] = 0.0;
        ((double[][]) this.value)[2][0] = 0.0;
        ((double[][]) this.value)[2][1] = 0.0;
        ((double[][]) this.value)[2][2] = 1.0;
        ((double[][]) this.value)[2][3] = 0.0;
        ((double[][]) this.value)[3][0] = 0.0;
        ((double[][]) this.value)[3][1] = 0.0;
        ((double[][]) this.value)[3][2] = 0.0;
        ((double[][]) this.value)[3][3] = 1.0;
    }

    /**
     * Kind 11 reports the size of its K3.j_2; every other kind is read as a byte array, so it
     * fails unless value is a byte[].
     */
    public int size2() {
        switch (this.kind) {
            case 11: {
                return ((K3.j_2) this.value).size();
            }
        }
        return ((byte[]) this.value).length;
    }

    /**
     * The point is treated as a row vector times the matrix, with row 3 added as the translation
     * and column 3 ignored, so there is no perspective divide; after translate(5,0,0) on identity,
     * (1,2,3) maps to (6,2,3).
     */
    public Point3D transformPoint(Point3D point) {
        var result = new Point3D();
        result.xCoord = point.xCoord * ((double[][]) this.value)[0][0] + point.yCoord * ((double[][]) this.value)[1][0] + point.zCoord * ((double[][]) this.value)[2][0] + ((double[][]) this.value)[3][0];
        result.yCoord = point.xCoord * ((double[][]) this.value)[0][1] + point.yCoord * ((double[][]) this.value)[1][1] + point.zCoord * ((double[][]) this.value)[2][1] + ((double[][]) this.value)[3][1];
        result.zCoord = point.xCoord * ((double[][]) this.value)[0][2] + point.yCoord * ((double[][]) this.value)[1][2] + point.zCoord * ((double[][]) this.value)[2][2] + ((double[][]) this.value)[3][2];
        return result;
    }

    /**
     * The offsets go in row 3, the row that transformPoint adds after the linear part.
     */
    public void translate(double x, double y, double z) {
        var temp = new ValueHolder(0x12);
        ((double[][]) temp.value)[3][0] = x;
        ((double[][]) temp.value)[3][1] = y;
        ((double[][]) temp.value)[3][2] = z;
        this.multiply(temp);
    }

    @Override
    public void stopDifferentialMotionFling() {
        ((NestedScrollView) this.value).m.abortAnimation();
    }

    /**
     * This getter and getSource, getClip and getWrapped need a kind 0xe holder whose value is a
     * built ContentInfo.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int d() {
        return 2;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

	@Override
    public K3.j2_2 u(p1_2 field, Object value) {
        ((K3.C1_2) this.value).o(field, value);
        return this;
    }

	/**
	 * This setter and setLinkUri and setExtras need a kind 0xd holder and change the shared
	 * builder in place.
	 */
	@Override
	public void setFlags(int flags) {
        ((ContentInfo.Builder) this.value).setFlags(flags);
	}

	@Override
	public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) this.value).setLinkUri(linkUri);
	}

	@Override
	public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.value).setExtras(extras);
	}

	/**
	 * Returns the negated value of the view's m().
	 */
	@Override
    public float getScaledScrollFactor() {
        return -((NestedScrollView) this.value).m();
    }

    /**
     * The flow stores its own marker object in place of null, so that marker is turned back into
     * null here.
     */
    public ValueMessage getState() {
        var state = (k4.v_2) this.value;
        var obj = k4.v_2.n.get(state);
        return (ValueMessage) (obj == l4.h_2.a ? null : obj);
    }

    public void updateState(ValueMessage newState) {
        var state = (k4.v_2) this.value;
        Object expected;
        Object finalValue;
        // null is stored as the flow's marker object; retry until the compare-and-set succeeds
        do {
            expected = k4.v_2.n.get(state);
            finalValue = l4.h_2.a;
            if (expected == finalValue) {
                expected = null;
            }
            var currentValue = (ValueMessage) expected;
            if (currentValue instanceof Idle ? false : !kotlin.jvm.internal.Intrinsics.areEqual(currentValue, Empty.INSTANCE)) {
                if (!(currentValue instanceof RankedState)) {
                    if (!(currentValue instanceof Geodetic)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (newState.priority > currentValue.priority) {
                    currentValue = newState;
                }
            } else {
                currentValue = newState;
            }
            // Null is mapped back to the marker before the compare-and-set, so the expected value
            // matches the object the flow actually holds.
            if (expected == null) {
                expected = l4.h_2.a;
            }
            if (currentValue != null) {
                finalValue = currentValue;
            }
        } while (!state.a(expected, finalValue));
    }

    @Override
    public void e() {
        // Kind 8 calls f() on an E1.o_2; every other kind calls K() on a K3.F1_2.
        switch (this.kind) {
            case 8: {
                ((E1.o_2) this.value).f();
                return;
            }
            default: {
                ((K3.F1_2) this.value).K();
                return;
            }
        }
    }

	@Override
	public void g(K3.z1_2 extensions, i1_2 containingType, int fieldNumber) {
		// The key joins the containing type and field number; finding any entry for it makes this
		// method throw ClassCastException, and finding none returns normally.
		var key = new K3.y1_2(containingType, fieldNumber);
        if (extensions.d.get(key) != null) {
            throw new ClassCastException();
        }
	}

	@Override
	public void onResult(boolean installUpdate) {
        // One timestamp feeds both checkVersionTime calls, so both record the same moment.
        var now = System.currentTimeMillis();
        var update = (UpdateCheck) this.value;
        var activity = update.activity;
        var projectActivity = update.projectActivity;
        // Called with true before the choice is looked at, so the check time is stored even when
        // the download then fails.
        projectActivity.checkVersionTime(true, now);
        if (installUpdate) {
            Log.d("A1.n", "Downloading and installing new APK");
            Object[] args = { update.version };
            var messageTemplate = activity.getString(R.string.msg_downloading_update);
            var message = String.format(messageTemplate, args);
            try {
                // The format string takes the version and the task is given the update URL; a
                // return here skips the later checkVersionTime(false) call.
                new UpdateTask(activity, message).execute(new String[] { update.url });
                return;
            } catch (Exception e) {
                // Any exception while starting the task is shown to the user in a dialog instead
                // of being rethrown.
                var errorTitle = activity.getString(R.string.licence_error);
                var infoDialog = InfoDialog.newInstance(errorTitle, "Error updating app: " + e.getMessage());
                infoDialog.show(activity.B(), "Error");
                return;
            }
        }
        // Only reached when installUpdate is false, so declining runs checkVersionTime twice,
        // first with true and then with false.
        projectActivity.checkVersionTime(false, now);
    }

	@Override
	public ContentInfoCompat build() {
        // The built ContentInfo goes into a new kind 0xe holder, so the ContentInfoCompat reads
        // from that holder and not from this builder.
        return new ContentInfoCompat(new ValueHolder(((ContentInfo.Builder) this.value).build()));
	}

	@Override
	public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
	}

	@Override
	public void onResponse(Object response) {
        // The response must be a String; parsing only validates it, and the raw string is what
        // handleResponse receives.
        var responseStr = (String) response;
        try {
            var jsonObject = new JSONObject(responseStr);
            // fails when the response carries no access token
            jsonObject.getString("access_token");
            ((ResultDispatcher) this.value).handleResponse(responseStr);
        } catch (JSONException e) {
            // Malformed JSON and a missing token both surface as an unchecked RuntimeException to
            // the caller of onResponse.
            throw new RuntimeException(e);
        }
	}

	/**
	 * Returns null for every section id, as findPage does for every position.
	 */
	public M.g_2 findSection(int sectionId) {
		return null;
	}

	public M.g_2 findPage(int pagePosition) {
		return null;
	}

	@Override
	public Object k(k4.d_2 scope, kotlin.coroutines.Continuation continuation) {
        // Follows the Kotlin suspend convention: if collect suspends, the suspension marker is
        // passed up so the coroutine resumes later, and any other result is replaced by Unit.
        var result = ((EpsgTable) this.value).collect(new TaskRequest(1, scope), continuation);
        var suspension = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspension) {
            result = kotlin.Unit.INSTANCE;
        }
        return result;
	}

	@Override
	public Object get() {
        // Kind 5 adapts the token from its G3.d_2 into a FutureAdapter; every other kind builds a
        // new Loader on each call from the context in G3.c_2.k, with a fresh Counter(6) and
        // SettingsJsonTransform(5).
        switch (this.kind) {
            case 5: {
                var token = (Token) ((G3.d_2) this.value).get();
                return new FutureAdapter(token);
            }
        }
        var context = (Context) ((G3.c_2) this.value).k;
        var counter = new Counter(6);
        var transform = new SettingsJsonTransform(5);
        return new Loader(context, counter, transform);
	}

    /**
     * Returns false for every action.
     */
    public boolean performAction(int action, int arguments, Bundle b) {
        return false;
    }

	/**
	 * Hands the field and value to the field map's a() and returns this holder so calls can be
	 * chained, as u() does with o().
	 */
	@Override
	public K3.j2_2 j(p1_2 field, Object value) {
		((K3.C1_2) this.value).a(field, value);
        return this;
	}

    public void deliverRequest(E1.j_2 request, E1.o_2 response, ResponseCallback completion) {
        // The flag is set while holding the request's own lock object, so any code that reads it
        // under the same lock sees it set before the response runnable is queued.
        synchronized (request.n) {
            request.s = true;
        }
        // The request gets the "post-response" marker, and only then is the response posted to the
        // E1.d_2 executor that the Handler constructor made.
        request.a("post-response");
        ((E1.d_2) this.value).execute(
            new E1.e_2(request, response, completion, 0));
    }

	@Override
	public void a(m_2 input, B1_2 extensionRegistry, p1_2 field) {
        var fieldMap = (K3.C1_2) this.value;
        // Repeated fields and fields not present in the map are refused by throwing a
        // NullPointerException.
        if (field.o()) {
            throw null;
        }
        if (!fieldMap.h(field)) {
            throw null;
        }

        var value = fieldMap.g(field);
        K3.f2_2 subBuilder;
        // A stored plain value is turned into a sub-builder through c() and written back, so this
        // merge and any later one for the same field go into that same builder.
        if (value instanceof K3.f2_2) {
            subBuilder = (K3.f2_2) value;
        } else {
            subBuilder = ((K3.g2_2) value).c();
            fieldMap.o(field, subBuilder);
        }
        input.r(subBuilder, extensionRegistry);
	}

	@Override
	public void b(m_2 input, B1_2 extensionRegistry, p1_2 field) {
        var fieldMap = (K3.C1_2) this.value;
        var repeated = field.o();
        K3.h0_2 info = field.k;
        if (repeated) {
            throw null;
        }
        if (!fieldMap.h(field)) {
            throw null;
        }

        var value = fieldMap.g(field);
        K3.f2_2 subBuilder;
        if (value instanceof K3.f2_2) {
            subBuilder = (K3.f2_2) value;
        } else {
            subBuilder = ((K3.g2_2) value).c();
            fieldMap.o(field, subBuilder);
        }
        // Same steps as a(), except the input is read through n() with the field's info.o rather
        // than through r().
        input.n(info.o, subBuilder, extensionRegistry);
	}

	@Override
	public int m(p1_2 descriptor) {
        // Returns 2 when the descriptor's q() holds and 1 otherwise.
        return descriptor.q() ? 2 : 1;
	}

	@Override
	public ContentInfo getWrapped() {
		return (ContentInfo) this.value;
	}

	@Override
    public String toString() {
        // Only kind 0xe prints its wrapped ContentInfo; every other kind falls back to the default
        // Object form.
        switch (this.kind) {
            case 0xe: {
                return "ContentInfoCompat{" + this.value + "}";
            }
        }
        return super.toString();
    }

	/**
	 * Computes other times this, so on a point the new transform is applied before the existing
	 * one: translate then rotateZ rotates a point first and then translates it. Entries go into a
	 * temporary matrix first because each one reads many entries of this, and writing in place
	 * would corrupt later reads. other is not changed; for example translate(1,0,0) then
	 * translate(2,0,0) leaves row 3 as (3,0,0).
	 */
	public void multiply(ValueHolder other) {
        var temp = new ValueHolder(0x12);

        ((double[][]) temp.value)[0][0] =
            ((double[][]) this.value)[0][0] * ((double[][]) other.value)[0][0] +
            ((double[][]) this.value)[1][0] * ((double[][]) other.value)[0][1] +
            ((double[][]) this.value)[2][0] * ((double[][]) other.value)[0][2] +
            ((double[][]) this.value)[3][0] * ((double[][]) other.value)[0][3];

        ((double[][]) temp.value)[1][0] =
            ((double[][]) this.value)[0][0] * ((double[][]) other.value)[1][0] +
            ((double[][]) this.value)[1][0] * ((double[][]) other.value)[1][1] +
            ((double[][]) this.value)[2][0] * ((double[][]) other.value)[1][2] +
            ((double[][]) this.value)[3][0] * ((double[][]) other.value)[1][3];

        ((double[][]) temp.value)[2][0] =
            ((double[][]) this.value)[0][0] * ((double[][]) other.value)[2][0] +
            ((double[][]) this.value)[1][0] * ((double[][]) other.value)[2][1] +
            ((double[][]) this.value)[2][0] * ((double[][]) other.value)[2][2] +
            ((double[][]) this.value)[3][0] * ((double[][]) other.value)[2][3];

        ((double[][]) temp.value)[3][0] =
            ((double[][]) this.value)[0][0] * ((double[][]) other.value)[3][0] +
            ((double[][]) this.value)[1][0] * ((double[][]) other.value)[3][1] +
            ((double[][]) this.value)[2][0] * ((double[][]) other.value)[3][2] +
            ((double[][]) this.value)[3][0] * ((double[][]) other.value)[3][3];

        ((double[][]) temp.value)[0][1] =
            ((double[][]) this.value)[0][1] * ((double[][]) other.value)[0][0] +
            ((double[][]) this.value)[1][1] * ((double[][]) other.value)[0][1] +
            ((double[][]) this.value)[2][1] * ((double[][]) other.value)[0][2] +
            ((double[][]) this.value)[3][1] * ((double[][]) other.value)[0][3];

        ((double[][]) temp.value)[1][1] =
            ((double[][]) this.value)[0][1] * ((double[][]) other.value)[1][0] +
            ((double[][]) this.value)[1][1] * ((double[][]) other.value)[1][1] +
            ((double[][]) this.value)[2][1] * ((double[][]) other.value)[1][2] +
            ((double[][]) this.value)[3][1] * ((double[][]) other.value)[1][3];

        ((double[][]) temp.value)[2][1] =
            ((double[][]) this.value)[0][1] * ((double[][]) other.value)[2][0] +
            ((double[][]) this.value)[1][1] * ((double[][]) other.value)[2][1] +
            ((double[][]) this.value)[2][1] * ((double[][]) other.value)[2][2] +
            ((double[][]) this.value)[3][1] * ((double[][]) other.value)[2][3];

        ((double[][]) temp.value)[3][1] =
            ((double[][]) this.value)[0][1] * ((double[][]) other.value)[3][0] +
            ((double[][]) this.value)[1][1] * ((double[][]) other.value)[3][1] +
            ((double[][]) this.value)[2][1] * ((double[][]) other.value)[3][2] +
            ((double[][]) this.value)[3][1] * ((double[][]) other.value)[3][3];

        ((double[][]) temp.value)[0][2] =
            ((double[][]) this.value)[0][2] * ((double[][]) other.value)[0][0] +
            ((double[][]) this.value)[1][2] * ((double[][]) other.value)[0][1] +
            ((double[][]) this.value)[2][2] * ((double[][]) other.value)[0][2] +
            ((double[][]) this.value)[3][2] * ((double[][]) other.value)[0][3];

        ((double[][]) temp.value)[1][2] =
            ((double[][]) this.value)[0][2] * ((double[][]) other.value)[1][0] +
            ((double[][]) this.value)[1][2] * ((double[][]) other.value)[1][1] +
            ((double[][]) this.value)[2][2] * ((double[][]) other.value)[1][2] +
            ((double[][]) this.value)[3][2] * ((double[][]) other.value)[1][3];

        ((double[][]) temp.value)[2][2] =
            ((double[][]) this.value)[0][2] * ((double[][]) other.value)[2][0] +
            ((double[][]) this.value)[1][2] * ((double[][]) other.value)[2][1] +
            ((double[][]) this.value)[2][2] * ((double[][]) other.value)[2][2] +
            ((double[][]) this.value)[3][2] * ((double[][]) other.value)[2][3];

        ((double[][]) temp.value)[3][2] =
            ((double[][]) this.value)[0][2] * ((double[][]) other.value)[3][0] +
            ((double[][]) this.value)[1][2] * ((double[][]) other.value)[3][1] +
            ((double[][]) this.value)[2][2] * ((double[][]) other.value)[3][2] +
            ((double[][]) this.value)[3][2] * ((double[][]) other.value)[3][3];

        ((double[][]) temp.value)[0][3] =
            ((double[][]) this.value)[0][3] * ((double[][]) other.value)[0][0] +
            ((double[][]) this.value)[1][3] * ((double[][]) other.value)[0][1] +
            ((double[][]) this.value)[2][3] * ((double[][]) other.value)[0][2] +
            ((double[][]) this.value)[3][3] * ((double[][]) other.value)[0][3];

        ((double[][]) temp.value)[1][3] =
            ((double[][]) this.value)[0][3] * ((double[][]) other.value)[1][0] +
            ((double[][]) this.value)[1][3] * ((double[][]) other.value)[1][1] +
            ((double[][]) this.value)[2][3] * ((double[][]) other.value)[1][2] +
            ((double[][]) this.value)[3][3] * ((double[][]) other.value)[1][3];

        ((double[][]) temp.value)[2][3] =
            ((double[][]) this.value)[0][3] * ((double[][]) other.value)[2][0] +
            ((double[][]) this.value)[1][3] * ((double[][]) other.value)[2][1] +
            ((double[][]) this.value)[2][3] * ((double[][]) other.value)[2][2] +
            ((double[][]) this.value)[3][3] * ((double[][]) other.value)[2][3];

        ((double[][]) temp.value)[3][3] =
            ((double[][]) this.value)[0][3] * ((double[][]) other.value)[3][0] +
            ((double[][]) this.value)[1][3] * ((double[][]) other.value)[3][1] +
            ((double[][]) this.value)[2][3] * ((double[][]) other.value)[3][2] +
            ((double[][]) this.value)[3][3] * ((double[][]) other.value)[3][3];

        ((double[][]) this.value)[0][0] = ((double[][]) temp.value)[0][0];
        ((double[][]) this.value)[0][1] = ((double[][]) temp.value)[0][1];
        ((double[][]) this.value)[0][2] = ((double[][]) temp.value)[0][2];
        ((double[][]) this.value)[0][3] = ((double[][]) temp.value)[0][3];
        ((double[][]) this.value)[1][0] = ((double[][]) temp.value)[1][0];
        ((double[][]) this.value)[1][1] = ((double[][]) temp.value)[1][1];
        ((double[][]) this.value)[1][2] = ((double[][]) temp.value)[1][2];
        ((double[][]) this.value)[1][3] = ((double[][]) temp.value)[1][3];
        ((double[][]) this.value)[2][0] = ((double[][]) temp.value)[2][0];
        ((double[][]) this.value)[2][1] = ((double[][]) temp.value)[2][1];
        ((double[][]) this.value)[2][2] = ((double[][]) temp.value)[2][2];
        ((double[][]) this.value)[2][3] = ((double[][]) temp.value)[2][3];
        ((double[][]) this.value)[3][0] = ((double[][]) temp.value)[3][0];
        ((double[][]) this.value)[3][1] = ((double[][]) temp.value)[3][1];
        ((double[][]) this.value)[3][2] = ((double[][]) temp.value)[3][2];
        ((double[][]) this.value)[3][3] = ((double[][]) temp.value)[3][3];
    }
}
