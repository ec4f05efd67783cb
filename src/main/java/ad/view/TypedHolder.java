/*
 * A holder whose integer tag decides what the untyped target field is and which methods may be
 * called on it. The roles include a synchronized JSON array of strings or objects, a SQLite
 * database used for schema inspection and table and index migration, camera session, device and
 * characteristics wrappers, a drawer layout, a URL for gzip JSON posts, and owners of
 * launch-response, ad-session and redirect handling. Each constructor sets the tag and the target.
 * Each method casts target to the type it needs without checking the tag, so calling it on a
 * holder built for another role throws ClassCastException. migrateTable drives queryRows,
 * createTable and createIndex against one database.
 */
package ad.view;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.SdkBridge;
import camera.CameraDeviceApi28;
import camera.CameraDeviceBase;
import camera.CaptureSessionApi28;
import camera.CharacteristicsWrapper;
import camera.DeviceHandlerWrapper;
import camera.SessionHandlerWrapper;
import compat.QuirkSet;
import component.Component;
import component.ComponentOptions;
import component.ComponentSettings;
import core.SdkCore;
import drawer.ViewCommand;
import inject.Dependency;
import kotlin.jvm.internal.Intrinsics;
import I5.EventParser;
import n.DiagnosticLog;
import mediation.FacebookNativeAd;
import modules.ComponentModule;
import options.RequestOptions;
import provider.InstanceFactory;
import quirk.DeviceQuirks;
import quirk.SessionQuirk;
import quirk.SurfaceQuirk;
import quirk.ValueQuirk;
import o.CallbackHolder;
import kotlin.text.StringsKt;
import support.StringConcat;
import support.ZoomHandler;
import tasks.TaskRunner;
import text.StringUtils;

public final class TypedHolder implements
		Callback,
		ZoomHandler,
		ViewCommand,
		MediaViewListener,
		InstanceFactory {
	/**
	 * Role tag: 2 marks a JSON array, and only toString branches on it. 6 marks a database, 7 a
	 * layout, 12 and 13 camera session and device, and 16 to 18 quirk values; the tag-taking
	 * constructors store whatever the caller passes.
	 */
	public final int type;
	/**
	 * Role-dependent object that methods cast directly, so it must match what the constructor
	 * stored.
	 */
	public Object target;

	/**
	 * Wraps an open database under tag 6 for the query, create and migrate methods.
	 */
	public TypedHolder(SQLiteDatabase sqLiteDatabase, EventSchema eventSchema) {
		this.type = 6;
		this.target = sqLiteDatabase;
	}

	/**
	 * Malformed text throws JSONException from the JSONArray parser before any target is stored.
	 */
	public TypedHolder(String json) throws JSONException {
		this.type = 2;
		JSONArray jsonArray = new JSONArray(json);
		this.target = jsonArray;
	}

	/**
	 * Tags 17 and 18 take a session or surface quirk from the static DeviceQuirks registry. Any
	 * other tag starts an empty JSON array, which is how saveAdSessions builds its list with tag
	 * 2.
	 */
	public TypedHolder(int type) {
		this.type = type;
		switch (type) {
			case 17:
				target = DeviceQuirks.registry.get(SessionQuirk.class);
				return;
			case 18:
				target = DeviceQuirks.registry.get(SurfaceQuirk.class);
				return;
			default:
				JSONArray jsonArray = new JSONArray();
				this.target = jsonArray;
		}
	}

	public TypedHolder(JSONArray jsonArray) {
		this.type = 2;
		// getClass() fails fast with NullPointerException, so this constructor never wraps a null
		// array.
		jsonArray.getClass();
		this.target = jsonArray;
	}

	public TypedHolder(QuirkSet quirks) {
		this.type = 16;
		ValueQuirk service = (ValueQuirk) quirks.get(ValueQuirk.class);
		// A set without a ValueQuirk leaves target null rather than failing.
		if (service == null) {
			target = null;
		} else {
			target = service.value;
		}
	}

	public TypedHolder(LinearLayout linearLayout, RelativeLayout relativeLayout) {
		// Only the relative layout is kept as target.
		this.type = 7;
		target = relativeLayout;
	}

	public TypedHolder(int type, boolean ignored) {
		// Target stays null here; callers must assign it before any method reads it.
		this.type = type;
	}

	public TypedHolder(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	public TypedHolder(CameraCaptureSession cameraCaptureSession, Handler handler) {
		this.type = 12;
		// From API 28 the session is wrapped directly; older versions pair it with the handler
		// inside a MultiTypeHolder.
		if (Build.VERSION.SDK_INT >= 28) {
			target = new CaptureSessionApi28(cameraCaptureSession, null);
		} else {
			target = new MultiTypeHolder(12, cameraCaptureSession, new SessionHandlerWrapper(handler));
		}
	}

	public TypedHolder(CameraDevice cameraDevice, Handler handler) {
		this.type = 13;
		// The null check applies only to the API 28 path; the older path passes the device on as
		// given.
		if (Build.VERSION.SDK_INT >= 28) {
			Objects.requireNonNull(cameraDevice);
			target = new CameraDeviceApi28(cameraDevice, null);
		} else {
			target = new CameraDeviceBase(cameraDevice, new DeviceHandlerWrapper(handler));
		}
	}

	@Override
	public void invoke(
			ServiceRequest result,
			AdEventMessage adEventMessage,
			Map map) {
		// Target must be an AdSetupTask; its owner state receives every field parsed from the
		// launch response.
		AdColonyAppState appState = ((AdSetupTask) target).owner;
		appState.getClass();
		if (result.success) {
			// On success the response is stamped with the SDK version and written to a cache file
			// before its controller fields are read.
			AdJsonObject response = EventParser.parse(result.responseBody, "Parsing launch response");
			appState.getDeviceRegistry().getClass();
			EventParser.putString(response, "sdkVersion", "4.8.0");
			EventParser.save(response, appState.getStorage().basePath + "026ae9c9824b3e483fa6c71fa88f57ae27816141");
			// Any exception below, including one from applyLaunchResponse or flush, deletes the
			// freshly saved cache. Fields assigned before the failure keep their new values.
			try {
				AdJsonObject controller = response.getObject("controller");
				appState.controllerUrl = controller.getString("url");
				appState.controllerSha1 = controller.getString("sha1");
				appState.status = response.getString("status");
				appState.applyLaunchResponse(response);
				List pendingEvents = PendingEvents.events;
				boolean hasPending;
				// The shared pending list is locked only for the size check; flushing happens
				// outside the lock.
				synchronized (pendingEvents) {
					hasPending = pendingEvents.size() != 0;
				}
				if (hasPending) {
					PendingEvents.flush();
				}
			} catch (Exception exception) {
				try {
					File file = new File(appState.getStorage().basePath + "026ae9c9824b3e483fa6c71fa88f57ae27816141");
					file.delete();
				} catch (Exception ignored) {
				}
			}
			// forceLaunch overrides a disable status. Disabling deletes the controller file and
			// then falls through to the controllerLoaded check, so an unloaded controller also
			// triggers shutdown.
			if (appState.status.equals("disable") && !ModuleView.forceLaunch) {
				try {
					File file = new File(appState.getStorage().basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
					file.delete();
				} catch (Exception ignored) {
				}
				SdkCore.getController().getLog().write(
						0,
						1,
						"Launch server response with disabled status. Disabling AdColony until next launch.",
						true);
				SdkState.disable();
			} else {
				// Both url and status must be non-empty. For example, url "" with status "ok"
				// fails and, without forceLaunch, logs and falls through.
				boolean controllerUrlValid = !appState.controllerUrl.equals("") && !appState.status.equals("");
				if (controllerUrlValid || ModuleView.forceLaunch) {
					// If a controller is loaded and the previous response's sha1 equals the new
					// one, only the stored response is replaced. A mismatch, or no previous
					// response, logs and downloads again.
					if (appState.controllerLoaded) {
						AdJsonObject previousResponse = appState.launchResponse;
						if (previousResponse != null) {
							AdJsonObject previousController = previousResponse.getObject("controller");
							AdJsonObject newController = response.getObject("controller");
							String previousSha1 = previousController.getString("sha1");
							String newSha1 = newController.getString("sha1");
							boolean equalSha = previousSha1.equals(newSha1);
							if (equalSha) {
								appState.launchResponse = response;
								return;
							}
						}
						DiagnosticLog.log(
								0,
								1,
								"Controller sha1 does not match, downloading new controller.",
								true);
					}
					// The download writes to the same controller file the disable branch deletes.
					// The response is stored after enqueueing, so the next launch compares sha1
					// against it.
					AdJsonObject download = new AdJsonObject();
					EventParser.putString(download, "url", appState.controllerUrl);
					EventParser.putString(download, "filepath", appState.getStorage().basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
					AdEventMessage downloadMessage = new AdEventMessage(0, "WebServices.download", download);
					ServiceRequest serviceCommand = new ServiceRequest(downloadMessage, new ControllerDownloadListener(appState));
					appState.requestQueue.enqueue(serviceCommand);
					appState.launchResponse = response;
					return;
				}
				DiagnosticLog.log(
						0,
						0,
						"Missing controller status or URL. Disabling AdColony until next launch.",
						true);
			}
			// Reached only by disabled or incomplete responses; a controller already loaded keeps
			// running.
			if (!appState.controllerLoaded) {
				SdkCore.getController().getLog().write(
						0,
						0,
						"Incomplete or disabled launch server response. Disabling AdColony until next launch.",
						false);
				appState.shutdown();
			}
		} else {
			// A failed request skips parsing entirely and hands control to the state's failure
			// handler.
			appState.onLaunchFailed();
		}
	}

	public boolean containsString(String str) {
		JSONArray jsonArray = (JSONArray) this.target;
		// Linear scan under the array lock. getStringAt locks the same array again, which Java's
		// reentrant monitors allow. Elements are compared through optString, so a non-string
		// element matches its string form.
		synchronized (jsonArray) {
			boolean found = false;
			for (int i = 0; i < jsonArray.length(); i++) {
				String element = getStringAt(i);
				boolean matches = element.equals(str);
				if (matches) {
					found = true;
					break;
				}
			}
			return found;
		}
	}

	public void addString(String str) {
		// jsonArray.put(str)
		JSONArray jsonArray = (JSONArray) target;
		synchronized (jsonArray) {
			jsonArray.put(str);
		}
	}

	public ArrayList getTableNames() {
		// Collects sqlite_master table names sorted by name.
		SQLiteDatabase database = (SQLiteDatabase) target;
		String query = "SELECT name FROM sqlite_master " +
				" WHERE type='table' ORDER BY name";
		String sql = query.toString();
		Cursor cursor = database.rawQuery(
				sql, null);
		ArrayList list = new ArrayList();
		if (cursor != null) {
			Cursor cursor2 = cursor;
			boolean moved = cursor2.moveToFirst();
			if (moved) {
				do {
					String string = cursor.getString(0);
					list.add(string);
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		// Walks backwards so removals do not shift unvisited entries. Names starting with android_
		// or sqlite_ (e.g. android_metadata, sqlite_sequence) are dropped, leaving only app
		// tables.
		for (int i = list.size() - 1; i >= 0; i--) {
			String tableName = (String) list.get(i);
			boolean startsWith =
					tableName.startsWith("android_") ||
							tableName.startsWith("sqlite_");
			if (startsWith) {
				list.remove(i);
			}
		}
		return list;
	}

	/**
	 * Of the media callbacks, only onComplete reacts; the others, like onEventReceived below, do
	 * nothing.
	 */
	@Override
	public void onPlay(MediaView mediaView) {
	}

	@Override
	public void onPause(MediaView mediaView) {
	}

	@Override
	public void onVolumeChange(MediaView mediaView, float f) {
	}

	@Override
	public void onExitFullscreen(MediaView mediaView) {
	}

	@Override
	public void onEnterFullscreen(MediaView mediaView) {
	}

	@Override
	public void onFullscreenBackground(MediaView mediaView) {
	}

	@Override
	public void onFullscreenForeground(MediaView mediaView) {
	}

	@Override
	public void onEventReceived(RequestOptions options) {
	}

	public void saveAdSessions() {
		// Returns early once the module reports initialized. Otherwise it writes every session
		// whose state is not 4, 5 or 6 into the module info under ads_to_restore.
		ModuleView module = (ModuleView) target;
		if (module.getModuleInitialized()) {
			return;
		}
		TypedHolder adSessionArray = new TypedHolder(2);
		CallbackHolder adSessionMap = SdkCore.getController().getSessionStore();
		adSessionMap.getClass();
		ArrayList<AdSessionRecord> adsToSave = new ArrayList<>();
		// Sessions are collected first and serialized afterwards. The ConcurrentHashMap iterator
		// is weakly consistent, so sessions added meanwhile may or may not appear.
		ConcurrentHashMap map = (ConcurrentHashMap) adSessionMap.sessions;
		Iterator it = map.values().iterator();
		while (it.hasNext()) {
			AdSessionRecord session = (AdSessionRecord) it.next();
			int status = session.state;
			boolean isFinishedAd = status == 4 || status == 5 || status == 6;
			if (!isFinishedAd) {
				adsToSave.add(session);
			}
		}
		for (AdSessionRecord adSession : adsToSave) {
			AdJsonObject adObj = new AdJsonObject();
			EventParser.putString(adObj, "ad_session_id", adSession.sessionId);
			String adId = adSession.adId;
			// A null ad id becomes "" so the key is always written; the other fields are put as
			// they are.
			String adIdStr = adId != null ? adId : "";
			EventParser.putString(adObj, "ad_id", adIdStr);
			EventParser.putString(adObj, "zone_id", adSession.zoneId);
			EventParser.putString(adObj, "ad_request_id", adSession.requestId);
			adSessionArray.addJsonObject(adObj);
		}
		AdJsonObject info = module.getInfo();
		EventParser.putArray(info, "ads_to_restore", adSessionArray);
	}

	@Override
	public Object create() {
		// Unpacks the module's fields and builds a Component; the constructor takes the four
		// dependencies first, then options, settings and the task runner.
		ComponentModule module = (ComponentModule) target;
		Dependency first = (Dependency) module.first;
		ComponentOptions options = (ComponentOptions) module.options;
		ComponentSettings settings = (ComponentSettings) module.settings;
		Dependency second = (Dependency) module.second;
		Dependency third = (Dependency) module.third;
		Dependency fourth = (Dependency) module.fourth;
		TaskRunner taskRunner = (TaskRunner) module.taskRunner;
		return new Component(first, second, third, fourth, options, settings, taskRunner);
	}

	// POSTs the string as a gzip-compressed JSON body
	public void postJson(String str) throws IOException {
		HttpURLConnection connection = null;
		OutputStream gzipStream = null;
		DataOutputStream dataStream = null;
		boolean dataStreamClosed = false;
		try {
			// Target must be a URL; each call opens a new connection.
			connection = (HttpURLConnection) ((URL) target).openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Encoding", "gzip");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setDoInput(true);
			connection.setDoOutput(true);
			// The body passes through DataOutputStream into GZIPOutputStream. Closing the data
			// stream finishes the gzip trailer before the response is requested.
			gzipStream = new GZIPOutputStream(connection.getOutputStream());
			dataStream = new DataOutputStream(gzipStream);
			dataStream.write(str.getBytes(Encoding.charset));
			dataStream.close();
			dataStreamClosed = true;
			// The response code is read only to complete the exchange; its value and the body are
			// not examined.
			connection.getResponseCode();
		} finally {
			// The flag keeps the finally block from closing the data stream a second time after a
			// successful write.
			if (dataStream != null && !dataStreamClosed) {
				dataStream.close();
			}
			if (gzipStream != null) {
				gzipStream.close();
			}
			if (connection != null) {
				if (connection.getInputStream() != null) {
					connection.getInputStream().close();
				}
				connection.disconnect();
			}
		}
	}

	@Override
	public float getDefaultScale() {
		// Default zoom is 1x, matching the floor that getMaxZoom applies.
		return 1.0f;
	}

	@Override
	public float getMaxZoom() {
		// Reads the maximum digital zoom from the characteristics and never returns below 1.0. A
		// null value or 0.5 yields 1.0, while 4.0 is returned unchanged.
		CharacteristicsWrapper characteristics = (CharacteristicsWrapper) target;
		CameraCharacteristics.Key key =
				CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
		Float maxZoom = (Float) characteristics.get(key);
		if (maxZoom == null) {
			return 1.0f;
		}
		if (maxZoom < 1.0f) {
			return 1.0f;
		}
		return maxZoom;
	}

	/**
	 * Capture completion needs no action here.
	 */
	@Override
	public void onCaptureCompleted(
			TotalCaptureResult totalCaptureResult) {
	}

	@Override
	public boolean closeDrawerView(View view) {
		// Target must be a DrawerLayout.
		DrawerLayout drawerLayout = (DrawerLayout) target;
		drawerLayout.getClass();
		boolean isDrawer = drawerLayout.isDrawerOpen(view);
		if (!isDrawer) {
			return false;
		}
		// Mode 2 is DrawerLayout's locked-open mode, so a drawer pinned open stays open. Returns
		// true only when an animated close was started.
		int drawerState = drawerLayout.getDrawerLockMode(view);
		if (drawerState != 2) {
			drawerLayout.closeDrawer(view, true);
			return true;
		}
		return false;
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onComplete(MediaView mediaView) {
		// Forwards video completion to the mediation callback; with no callback set, the event is
		// dropped.
		MediationNativeAdCallback callback =
				((FacebookNativeAd) target).nativeAdCallback;
		if (callback != null) {
			callback.onVideoComplete();
		}
	}

	@Override
	public String toString() {
		// Only tag 2 is known to hold a JSON array; other tags fall back to the identity string.
		if (type != 2) {
			// super: java.lang.Object.toString
			return super.toString();
		}
		JSONArray jsonArray = (JSONArray) target;
		synchronized (jsonArray) {
			// JSONArray.toString()
			String text = jsonArray.toString();
			return text;
		}
	}

	public AdJsonObject getJsonObject(int i) {
		AdJsonObject adJsonObject;
		// jsonArray.optJSONObject(i)
		JSONArray jsonArray = (JSONArray) target;
		synchronized (jsonArray) {
			// An out-of-range index or a non-object element yields a new empty AdJsonObject, never
			// null.
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject != null) {
				adJsonObject = new AdJsonObject(jsonObject);
			} else {
				adJsonObject = new AdJsonObject();
			}
		}
		return adJsonObject;
	}

	public String getStringAt(int i) {
		// jsonArray.optString(i)
		JSONArray jsonArray = (JSONArray) target;
		synchronized (jsonArray) {
			// optString yields "" for a missing index instead of throwing.
			String value = jsonArray.optString(i);
			return value;
		}
	}

	public AdJsonObject[] getAllJsonObjects() {
		AdJsonObject[] adJsonObjectArray;
		// jsonArray.length()
		JSONArray jsonArray = (JSONArray) target;
		// Holds the array lock for the whole copy, so the length and the elements stay consistent
		// against other holder methods. The nested lock in getJsonObject is reentrant.
		synchronized (jsonArray) {
			int size = jsonArray.length();
			AdJsonObject[] adJsonObjects = new AdJsonObject[size];
			for (int i = 0; i < jsonArray.length(); i++) {
				adJsonObjects[i] = getJsonObject(i);
			}
			adJsonObjectArray = adJsonObjects;
		}
		return adJsonObjectArray;
	}

	// rebuilds the table when its columns differ from the definition, otherwise syncs its indexes
	public void migrateTable(EventDefinition event) {
		ArrayList existingColumns = new ArrayList();
		String eventName = event.tableName;
		String pragmaQuery = "PRAGMA table_info(" + eventName + ")";
		ArrayList columns = queryRows(pragmaQuery);
		for (int i = 0; i < columns.size(); i++) {
			String[] columnData = (String[]) columns.get(i);
			boolean valid = columnData.length >= 5;
			ColumnInfo columnInfo;
			if (valid) {
				columnInfo = new ColumnInfo(columnData);
			} else {
				columnInfo = null;
			}
			if (columnInfo != null) {
				existingColumns.add(columnInfo);
			}
		}
		ArrayList paramNames = new ArrayList();
		boolean needsMigration = false;
		// Each defined param is matched by name against the remaining columns, searching from the
		// end. A matched column is removed, so leftovers are columns the definition no longer has.
		// A missing column, or a differing type or default, forces migration.
		Iterator paramsIter = event.params.iterator();
		while (paramsIter.hasNext()) {
			ColumnInfo columnMatch = null;
			ParamDef paramDef = (ParamDef) paramsIter.next();
			int matchIndex = existingColumns.size() - 1;
			while (matchIndex >= 0) {
				ColumnInfo column = (ColumnInfo) existingColumns.get(matchIndex);
				boolean nameMatches = Objects.equals(
						column.name,
						paramDef.name);
				if (nameMatches) {
					columnMatch = column;
					break;
				}
				matchIndex--;
			}
			if (columnMatch == null) {
				needsMigration = true;
			} else {
				// Only params already present in the old table are copied. For example, old (a
				// INTEGER, b TEXT) and new (a INTEGER, c TEXT) copy just a, since c is missing and
				// b is left over.
				paramNames.add(paramDef.name);
				boolean typeMatches =
						Objects.equals(columnMatch.name, paramDef.name) &&
								Objects.equals(
										columnMatch.type,
										paramDef.type) &&
								Objects.equals(
										columnMatch.defaultValue,
										paramDef.defaultValue);
				if (!typeMatches) {
					needsMigration = true;
				}
				existingColumns.remove(matchIndex);
			}
		}
		boolean extraColumnsExist = existingColumns.size() > 0;
		if (extraColumnsExist) {
			needsMigration = true;
		}
		SQLiteDatabase database = (SQLiteDatabase) target;
		ArrayList indexes = event.indexes;
		if (needsMigration) {
			// The old table is renamed, recreated from the definition, its shared columns copied,
			// and the temp table dropped. Indexes follow the renamed table and vanish with the
			// drop, so every defined index is created again.
			String tempTable = "manager_tmp_table";
			// "ALTER TABLE " + eventName + " RENAME TO " + tempTable
			String alterQuery = "ALTER TABLE " + eventName + " RENAME TO " + tempTable;
			database.execSQL(alterQuery);
			createTable(event);
			// TextUtils.join(", ", paramNames)
			String columnList = TextUtils.join(", ", paramNames);
			// "INSERT INTO " + eventName + " (" + columns + ") SELECT " + columns + " FROM " + tempTable
			StringBuilder insertSql = StringConcat.builderOf(
					"INSERT INTO ",
					eventName,
					" (",
					columnList,
					") SELECT ");
			insertSql.append(columnList)
					.append(" FROM ")
					.append(tempTable);
			String insertQuery = insertSql.toString();
			database.execSQL(insertQuery);
			// "DROP TABLE " + tempTable
			String dropQuery = "DROP TABLE " + tempTable;
			database.execSQL(dropQuery);
			for (TableSpec indexSpec : (ArrayList<TableSpec>) indexes) {
				String idxName = event.tableName;
				createIndex(indexSpec, idxName);
			}
			return;
		}
		String indexListQuery = "PRAGMA index_list(" + eventName + ")";
		ArrayList indexResults = queryRows(indexListQuery);
		ArrayList indexNames = new ArrayList();
		for (String[] indexRow : (ArrayList<String[]>) indexResults) {
			int indexRowLen = indexRow.length;
			int requiredLen = 3;
			if (indexRowLen >= requiredLen) {
				indexNames.add(indexRow[1]);
			}
		}
		for (TableSpec idxSpec : (ArrayList<TableSpec>) indexes) {
			// An existing index is rebuilt when its column count or any column name (field 2 of
			// index_info) differs from the spec; an absent one is created.
			boolean indexExists = indexNames.contains(idxSpec.key);
			if (indexExists) {
				String pragmaKey = idxSpec.key;
				String pragmaIndex = "PRAGMA index_info(" + pragmaKey + ")";
				ArrayList indexInfo = queryRows(pragmaIndex);
				String[] specColumns = idxSpec.columns;
				int specLength = specColumns.length;
				boolean needsIndexRebuild = false;
				if (specLength != indexInfo.size()) {
					needsIndexRebuild = true;
				} else {
					for (int j = 0; j < specColumns.length; j++) {
						String specCol = specColumns[j];
						String infoCol = ((String[]) indexInfo.get(j))[2];
						boolean columnsMatch = Objects.equals(
								specCol,
								infoCol);
						if (!columnsMatch) {
							needsIndexRebuild = true;
						}
					}
				}
				if (needsIndexRebuild) {
					String dropIdxKey = idxSpec.key;
					// "DROP INDEX " + dropIdxKey
					String dropIndexQuery = "DROP INDEX " + dropIdxKey;
					database.execSQL(dropIndexQuery);
					String tableNameForIndex = event.tableName;
					createIndex(idxSpec, tableNameForIndex);
				}
			} else {
				String tableNameForIndex = event.tableName;
				createIndex(idxSpec, tableNameForIndex);
			}
			// Removing each handled name leaves only indexes the definition lacks, and the loop
			// below drops those.
			indexNames.remove(idxSpec.key);
		}
		for (String staleIndex : (ArrayList<String>) indexNames) {
			// "DROP INDEX " + staleIndex
			String dropStaleQuery = "DROP INDEX " + staleIndex;
			database.execSQL(dropStaleQuery);
		}
	}

	public void addJsonObject(AdJsonObject adJsonObject) {
		// jsonArray.put(json)
		JSONArray jsonArray = (JSONArray) target;
		synchronized (jsonArray) {
			// Adds the wrapped JSONObject under the array lock, so concurrent writers and readers
			// of the same array are serialized.
			jsonArray.put(adJsonObject.json);
		}
	}

	public ArrayList queryRows(String str) {
		SQLiteDatabase database = (SQLiteDatabase) target;
		// Each row becomes a String[] of its column count, read with getString. An empty result
		// gives an empty list.
		Cursor cursor = database.rawQuery(
				str, null);
		ArrayList list = new ArrayList();
		if (cursor != null) {
			Cursor cursor2 = cursor;
			boolean moved = cursor2.moveToFirst();
			if (moved) {
				do {
					int columnCount = cursor.getColumnCount();
					String[] row = new String[columnCount];
					for (int i = 0; i < columnCount; i++) {
						row[i] = cursor.getString(i);
					}
					list.add(row);
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		return list;
	}

	public void createTable(EventDefinition event) {
		// Builds a CREATE TABLE statement from the params. Booleans render as 1 or 0, strings are
		// wrapped in single quotes, and other defaults use toString. For example, flag INTEGER
		// defaulting to true and label TEXT defaulting to "x" give (flag INTEGER DEFAULT 1, label
		// TEXT DEFAULT 'x').
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ");
		String eventName = event.tableName;
		sb.append(eventName);
		sb.append(" (");
		int i = 0;
		while (i < event.params.size()) {
			ParamDef paramDef = (ParamDef) event.params.get(i);
			String paramName = paramDef.name;
			sb.append(paramName);
			sb.append(" ");
			String paramType = paramDef.type;
			sb.append(paramType);
			Object defaultValue = paramDef.defaultValue;
			if (defaultValue != null) {
				String rendered;
				boolean isBooleanDefault =
						defaultValue instanceof Boolean;
				if (isBooleanDefault) {
					boolean boolDefault = (Boolean) defaultValue;
					if (boolDefault) {
						rendered = "1";
					} else {
						rendered = "0";
					}
				} else {
					boolean isStringDefault =
							defaultValue instanceof String;
					if (isStringDefault) {
						String quoted = "'";
						rendered = quoted + defaultValue + quoted;
					} else {
						rendered = defaultValue.toString();
					}
				}
				sb.append(" DEFAULT ");
				sb.append(rendered);
			}
			int lastParam = event.params.size() - 1;
			// A comma goes only between params, never after the last.
			if (i < lastParam) {
				sb.append(", ");
			}
			i++;
		}
		sb.append(")");
		String sqlString = sb.toString();
		((SQLiteDatabase) target).execSQL(sqlString);
	}

	public boolean handleUrlRedirect(WebResourceRequest request) {
		// Returns false until the session's module is initialized, and for null or non-main-frame
		// requests, so the WebView loads them itself.
		AdSession session = (AdSession) target;
		boolean moduleInitialized = session.getModuleInitialized();
		if (!moduleInitialized) {
			return false;
		}
		Uri mainFrameUrl = null;
		if (request != null) {
			boolean mainFrame = request.isForMainFrame();
			if (mainFrame) {
				// A stored redirect URL takes priority over the request URL.
				String urlStr = AdSession.getRedirectUrl(session);
				if (urlStr != null) {
					mainFrameUrl = Uri.parse(urlStr);
				}
				Uri urlToUse = mainFrameUrl;
				if (urlToUse == null) {
					urlToUse = request.getUrl();
				}
				// The event is sent with the parent container's id, or 0 when there is none. Then
				// the session is finished and reported shown.
				int messageId = 0;
				if (urlToUse != null) {
					Intent intent = new Intent(
							"android.intent.action.VIEW",
							urlToUse);
					SdkUtils.startActivity(intent, false);
					AdJsonObject payload = new AdJsonObject();
					String urlString = urlToUse.toString();
					EventParser.putString(payload, "url", urlString);
					String sessionId = session.getAdSessionId();
					EventParser.putString(payload, "ad_session_id", sessionId);
					AdContainer parent = session.getParentContainer();
					if (parent != null) {
						messageId = parent.containerId;
					}
					AdEventMessage event = new AdEventMessage(
							messageId,
							"WebView.redirect_detected",
							payload);
					event.send();
					SdkBridge sdkBridge = SdkCore.getController().getBridge();
					String sessionId2 = session.getAdSessionId();
					sdkBridge.getClass();
					SdkBridge.finishAdSession(sessionId2);
					String sessionId3 = session.getAdSessionId();
					SdkBridge.dispatchAdShown(sessionId3);
				} else {
					String adId = session.getAdId();
					String logMessage = "" + Intrinsics.stringPlus(
							"shouldOverrideUrlLoading called with null request url, with ad id: ",
							adId);
					DiagnosticLog.log(
							0,
							0,
							logMessage,
							true);
				}
				// Any main-frame request is treated as handled, even when no URL was found and
				// only a log entry was written.
				return true;
			}
		}
		return false;
	}

	public void createIndex(
			TableSpec index,
			String table) {
		// Joins the spec columns into the statement. For example, key idx_t, table t and columns
		// [a, b] give CREATE INDEX idx_t ON t(a, b).
		String[] cols = index.columns;
		String columns = TextUtils.join(", ", cols);
		// "CREATE INDEX " + index.key + " ON " + table + "(" + columns + ")"
		StringBuilder indexQuery = new StringBuilder("CREATE INDEX ");
		StringsKt.append(
				indexQuery,
				index.key,
				" ON ",
				table,
				"(");
		String query = StringUtils.appendAndGet(indexQuery, columns, ")");
		((SQLiteDatabase) target).execSQL(query);
	}
}
