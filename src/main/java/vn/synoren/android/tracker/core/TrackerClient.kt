/*
 * Stores tracking events as JSON rows in a local database, uploads them to the server in batches,
 * and supplies session, visitor and network builders for the log entries. saveEvent writes a row
 * through addEventToDatabase, trims the table at 1000 rows, then either uploads now or waits. An
 * upload runs upload → pushEventsFromDbToServer → makePostRequestAsync → workOnResponse, and
 * workOnResponse can call upload again. All of these share isUploading, maxEventId and the backoff
 * fields. Session state is kept in preferences and is replaced when a new calendar day in
 * GMT+07:00 begins.
 */
package vn.synoren.android.tracker.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import vn.synoren.android.tracker.core.data.local.dao.EventDao
import vn.synoren.android.tracker.core.data.local.prefs.PreferenceHelper
import vn.synoren.android.tracker.core.data.model.api.CountEventRequest
import vn.synoren.android.tracker.core.data.model.api.UploadEventResponse
import vn.synoren.android.tracker.core.data.model.db.Event
import vn.synoren.android.tracker.core.data.model.prefs.SessionData
import vn.synoren.android.tracker.core.data.remote.TrackerApi
import vn.synoren.android.tracker.core.event.ImportantLevel
import vn.synoren.android.tracker.event.NameField
import vn.synoren.android.tracker.event.NameFieldSerializer
import vn.synoren.android.tracker.event.body.AlertEventBody
import vn.synoren.android.tracker.event.body.BaseEventBody
import vn.synoren.android.tracker.event.body.CartEventBody
import vn.synoren.android.tracker.event.body.CheckoutEventBody
import vn.synoren.android.tracker.event.body.CustomEventBody
import vn.synoren.android.tracker.event.body.ErrorEventBody
import vn.synoren.android.tracker.event.body.ExceptionEventBody
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.PaymentEventBody
import vn.synoren.android.tracker.event.body.ScanEventBody
import vn.synoren.android.tracker.event.body.ScreenViewEventBody
import vn.synoren.android.tracker.event.body.SiteSearchEventBody
import vn.synoren.android.tracker.event.body.VisibleContentEventBody
import vn.synoren.android.tracker.util.LogUtil
import vn.synoren.android.tracker.util.TimeUtil
import vn.synoren.android.tracker.util.Unique
import vn.synoren.data.trackingmobile.rpc.Network
import vn.synoren.data.trackingmobile.rpc.Session
import vn.synoren.data.trackingmobile.rpc.Visitor
import vn.synoren.data.utils.LogEntryV1Utils

/**
 * Built as a single injected instance, so the mutable fields below are shared by every coroutine
 * that saveEvent launches.
 */
@Singleton
class TrackerClient @Inject constructor(
    private val context: Context,
    private val api: TrackerApi,
    internal val eventDao: EventDao,
    private val preferenceHelper: PreferenceHelper,
    private val deviceInfo: DeviceInfo,
    private val trackerConfig: TrackerConfig,
) {

    /**
     * Written only by setPhoneNumber and read only by networkBuilder, so it stays empty until that
     * setter is called.
     */
    private var phoneNumber: String = ""
    /**
     * Set only by startNewSession; when init reuses a stored session it stays -1, and
     * getSessionBuilder turns that into 0 seconds.
     */
    var createdAt: Long = -1
    /**
     * Row id returned by the most recent insertEvent call.
     */
    var lastEventId: Long = -1
    /**
     * Id of the last row in the batch that pushEventsFromDbToServer fetched, or -1 if that id is
     * null; workOnResponse passes it to deleteNthFirstEvents to drop the sent rows.
     */
    var maxEventId: Long = -1
    /**
     * Claimed by upload with getAndSet(true), and cleared on an empty batch, on any caught error,
     * and after a response is handled.
     */
    val isUploading = AtomicBoolean(false)
    /**
     * Becomes true after an HTTP 413 and false again once a successful upload leaves fewer than 10
     * rows.
     */
    var backoffUpload = false
    /**
     * Upper bound on rows per request; halved on each 413 and reset to 50 when backoff ends.
     */
    var backoffUploadBatchSize = 50

    /**
     * Writes a "classType" field into each serialized body so that a stored row can be read back
     * as its concrete BaseEventBody subtype; the labels live in saved rows, so renaming one makes
     * existing rows of that type unreadable.
     */
    private val eventAdapter = RuntimeTypeAdapterFactory
        .of(BaseEventBody::class.java, "classType")
        .registerSubtype(AlertEventBody::class.java, "AlertEventBody")
        .registerSubtype(CartEventBody::class.java, "CartEventBody")
        .registerSubtype(CheckoutEventBody::class.java, "CheckoutEvent")
        .registerSubtype(CustomEventBody::class.java, "CustomEventBody")
        .registerSubtype(ErrorEventBody::class.java, "ErrorEventBody")
        .registerSubtype(ExceptionEventBody::class.java, "ExceptionEventBody")
        .registerSubtype(
            InteractionContentEventBody::class.java,
            "InteractionContentEventBody"
        )
        .registerSubtype(PaymentEventBody::class.java, "PaymentEventBody")
        .registerSubtype(ScanEventBody::class.java, "ScanEventBody")
        .registerSubtype(ScreenViewEventBody::class.java, "ScreenViewEventBody")
        .registerSubtype(SiteSearchEventBody::class.java, "SiteSearchEventBody")
        .registerSubtype(
            VisibleContentEventBody::class.java,
            "VisibleContentEventBody"
        )


    /**
     * Registers each body class's deserializers as hierarchy adapters, plus the NameField
     * serializer and the subtype factory. The same instance both writes rows in addEventToDatabase
     * and reads them in pushEventsFromDbToServer, so both directions stay matched.
     */
    private val gsonToDB = GsonBuilder().apply {
        AlertEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        CartEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        CheckoutEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        CustomEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        ErrorEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        ExceptionEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        InteractionContentEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        PaymentEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        ScanEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        ScreenViewEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        SiteSearchEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
        VisibleContentEventBody.deserializers.forEach {
            registerTypeHierarchyAdapter(it.key, it.value)
        }
    }
        .registerTypeHierarchyAdapter(NameField::class.java, NameFieldSerializer)
        .registerTypeAdapterFactory(eventAdapter)
        .create()


    /**
     * Non-null while a time request is in flight, which stops syncOnlineTime from starting a
     * second one.
     */
    private var syncOnlineTimeJob: Job? = null
    /**
     * Starts true, so upload does nothing until setNetworkAvailability sees a connection.
     */
    private var isOffline = true

    fun setUserId(value: String?) {
        // A null user id is stored as an empty string.
        preferenceHelper.userId = value ?: ""
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    /**
     * this function will make a request to a server if the network is available.
     * in addition, it will remember the availability of the network if any was changed
     */
    fun setNetworkAvailability() {
        // Only the "No Connection" result counts as offline; "unavailable" still lets uploads run.
        isOffline = networkType == NO_CONNECTION
        if (!isOffline) {
            syncOnlineTime()
        }
    }

    fun syncOnlineTime() {
        // Runs only while no job is active and TimeUtil does not yet report a synced time. A
        // missing timeResult throws at the !!, which is logged, and the finally block clears the
        // job so a later call can retry.
        if (syncOnlineTimeJob == null && !TimeUtil.onlineTimeSynced) {
            syncOnlineTimeJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = api.getTimeNow()
                    // The server's unix time in milliseconds is handed to TimeUtil to set its
                    // offset.
                    TimeUtil.setTimestampOffset(response.timeResult!!.unixTimestampMs.toLong())
                } catch (t: Throwable) {
                    LogUtil.e("syncOnlineTime", t)
                } finally {
                    syncOnlineTimeJob = null
                }
            }
        }
    }

    /**
     * update time is scheduled to upload events
     * @param delayTime time is delayed until upload is executed; measured in milliseconds
     */
    internal suspend fun uploadLater(delayTime: Long) {
        // Waits delayTime milliseconds and then calls upload. A cancellation during the delay is
        // caught and logged here like any other Throwable.
        try {
            LogUtil.i("[$coroutineContext]uploadLater updateScheduled")
            delay(delayTime)
            upload()
        } catch (t: Throwable) {
            LogUtil.e("[$coroutineContext]uploadLater", t)
        }
    }

    /**
     * Add event to db for later handling
     * @param body is a event that contains type, payload and timestamp
     */
    internal suspend fun addEventToDatabase(body: BaseEventBody) {
        try {
            LogUtil.i(
                "[$coroutineContext]addEventToDatabase.signature=" +
                    "${body.eventId},${body.eventName},${body.eventCreatedAt}"
            )
            // A VisibleContentEventBody row counts as its number of child events and any other
            // body as 1; pushEventsFromDbToServer sums these for trackCountEvent.
            val innerEventCount = when (body is VisibleContentEventBody) {
                true -> body.childEvents.size
                false -> 1
            }
            // The row gets null as its first field, the event id and name, the subtype-tagged JSON
            // and the count; the id that insertEvent returns is kept in lastEventId.
            lastEventId = eventDao.insertEvent(
                Event(
                    null,
                    body.eventId,
                    body.eventName,
                    gsonToDB.toJson(body, BaseEventBody::class.java),
                    innerEventCount
                )
            )
        } catch (e: Exception) {
            LogUtil.e("[$coroutineContext]addEventToDatabase", e)
        }
    }

    /**
     * Save track event
     */
    fun saveEvent(eventBody: BaseEventBody, importantLevel: ImportantLevel) = CoroutineScope(Dispatchers.IO).launch {
        // Runs on Dispatchers.IO: inserts the event, reads the row count after the insert, trims
        // the table, then chooses between an immediate and a delayed upload.
        try {
            LogUtil.i("[$coroutineContext]saveEvent=${eventBody.eventName}")

            addEventToDatabase(eventBody)
            val totalEvent = eventDao.getTotalEvent()
            LogUtil.i("[$coroutineContext]saveEvent.getTotalEvent=$totalEvent")
            // At 1000 rows or more, the id from getNthEventId(60) is passed to
            // deleteNthFirstEvents, the call workOnResponse uses to drop sent rows. totalEvent is
            // not re-read after this deletion.
            if (totalEvent >= 1000) {
                val remove = 60
                eventDao.deleteNthFirstEvents(eventDao.getNthEventId(remove))
            }

            // doUpload is true only for a CRITICAL event while no upload is running. Examples: 5
            // rows and not critical → wait 30000 ms, then upload; 11 rows → upload now; critical
            // with no upload in progress → upload now.
            val doUpload =
                importantLevel == ImportantLevel.CRITICAL && !isUploading.get()
            if (totalEvent <= 10 && !doUpload) {
                // Inside this branch doUpload is false, so the delay is 30000 ms; a second upload
                // that overlaps one already running returns early on isUploading.
                uploadLater(if (doUpload) 5000L else 30000L)
            } else {
                upload()
            }
        } catch (t: Throwable) {
            LogUtil.e("[$coroutineContext]saveEvent", t)
        }
    }

    /**
     * get logs from db and push them to server
     */
    private suspend fun pushEventsFromDbToServer(batchSize: Int) {
        try {
            // Reads at most batchSize rows; with an empty result nothing is sent and the flag is
            // released.
            val events = eventDao.getEvents(batchSize)
            LogUtil.i("[$coroutineContext]pushEventsFromDbToServer ${events.size} events")
            if (events.isEmpty()) {
                isUploading.getAndSet(false)
                return
            }
            // The last returned row decides how far workOnResponse will delete.
            maxEventId = events.last().id ?: -1L

            // Each row is parsed back into its subtype through classType, turned into a log entry
            // stamped with TimeUtil.timeNow, and reparsed as a JSON element. A row that fails is
            // logged and left out of the array, but it still counts toward the sum and is deleted
            // with the batch if the upload succeeds.
            val jsonLogsEntry = JsonArray().apply {
                events.reversed().forEach {
                    try {
                        add(
                            JsonParser.parseString(
                                LogEntryV1Utils.convertToJsonString(
                                    gsonToDB.fromJson(
                                        it.eventBody,
                                        BaseEventBody::class.java
                                    ).buildLogEntry(
                                        TimeUtil.timeNow
                                    )
                                )
                            )
                        )
                    } catch (e: Exception) {
                        LogUtil.i("[$coroutineContext]pushEventsFromDbToServer.parsePayload ${e.message}")
                    }
                }
            }

            // The request body has the form {"logsEntry": [ ... ]}.
            val jsonBody = JsonObject().apply { add("logsEntry", jsonLogsEntry) }

            LogUtil.i("[$coroutineContext]pushEventsFromDbToServer ${events.size} events")
            // For example, two plain rows and one VisibleContentEventBody with 4 children give 1 +
            // 1 + 4 = 6.
            val count = events.sumOf { it.innerEventCount }
            val response = makePostRequestAsync(jsonBody)
            workOnResponse(count, response)
        } catch (e: Exception) {
            // A failure here, including an exception thrown by the request, releases the flag and
            // leaves the rows in place for a later attempt.
            isUploading.getAndSet(false)
            LogUtil.e("[$coroutineContext]pushEventsFromDbToServer", e)
        }
    }

    /**
     * Get events from local db and upload to server
     */
    internal suspend fun upload() {
        // Skips the upload while offline or while another upload holds the flag. Otherwise the
        // batch is min(totalEvent, backoffUploadBatchSize): 120 rows at a bound of 50 give 50, and
        // 0 rows stop with the flag released.
        LogUtil.i("[$coroutineContext]upload isOffline=$isOffline")
        if (isOffline) return
        try {
            // getAndSet is atomic, so only the caller that switches the flag from false to true
            // goes on.
            if (isUploading.getAndSet(true)) return

            val totalEvent = eventDao.getTotalEvent()
            val batchSize = min(totalEvent, backoffUploadBatchSize)
            LogUtil.i("[$coroutineContext]upload.uploading, ready to upload: $totalEvent events")
            if (batchSize <= 0) {
                LogUtil.i("[$coroutineContext]upload.uploading stop: batchSize = $batchSize")
                isUploading.getAndSet(false)
                return
            }
            try {
                pushEventsFromDbToServer(batchSize)
            } catch (e: Exception) {
                LogUtil.e("[$coroutineContext]upload.pushEventsFromDbToServer", e)
                isUploading.getAndSet(false)
            }
        } catch (t: Throwable) {
            isUploading.getAndSet(false)
            LogUtil.e("[$coroutineContext]upload", t)
        }
    }

    /**
     * make a single POST request call of [body]
     * @param body is a JSON object of event
     * @return the response of the POST request.
     */
    private suspend fun makePostRequestAsync(
        body: JsonObject
    ): Response<UploadEventResponse> {
        // Logs the whole request body before sending it.
        LogUtil.i("makePostRequestAsync $body")
        return api.uploadEventsAsync(body)
    }

    private suspend fun trackCountEvent(count: Int) {
        // Sends the app id and the count only when counting is enabled in the config; an exception
        // here reaches the catch in workOnResponse, which releases the flag.
        if (trackerConfig.countEventEnabled) {
            LogUtil.i("trackCountEvent $count")
            api.countEvent(CountEventRequest(trackerConfig.appId, count))
        }
    }

    /**
     * after getting server response - delete events from local db
     * @param response is the response of the upload request.
     */
    private suspend fun workOnResponse(
        eventCount: Int,
        response: Response<UploadEventResponse>
    ) {
        // A success and an HTTP 400 are handled the same way: the batch through maxEventId is
        // deleted and counted, so a rejected batch is dropped and not retried. The flag is
        // released before the recursive upload call so that call can claim it again.
        try {
            LogUtil.i("[$coroutineContext]workOnResponse=${response.code()}")
            var shouldContinue = true
            when {
                response.isSuccessful || response.code() == 400 -> {
                    // delete events
                    eventDao.deleteNthFirstEvents(maxEventId)

                    trackCountEvent(eventCount)
                    isUploading.getAndSet(false)
                    // With 10 or more rows left, the next batch is sent at once; with fewer, the
                    // backoff state returns to its defaults.
                    if (eventDao.getTotalEvent() >= 10) {
                        upload()
                    } else {
                        backoffUpload = false
                        backoffUploadBatchSize = 50
                    }
                }

                else -> {
                    // On 413 the bound is halved against the row count, e.g. 50 with 120 rows
                    // gives 25, then 13, 7, 4, 2, 1. If a single-row batch still gets 413 while
                    // backing off, that row is deleted and counted, the bound resets to 50, and
                    // the bound is then halved against the remaining rows, e.g. 30 rows give 15.
                    // Any other failing code keeps the rows, and nothing here schedules a retry.
                    if (response.code() == 413) {
                        if (backoffUpload && backoffUploadBatchSize == 1) {
                            eventDao.deleteNthFirstEvents(maxEventId)
                            trackCountEvent(eventCount)
                            backoffUploadBatchSize = 50
                        }
                        backoffUpload = true
                        val totalEvent = eventDao.getTotalEvent()
                        backoffUploadBatchSize = ceil(
                            minOf(backoffUploadBatchSize, totalEvent).toDouble() / 2
                        ).toInt()
                    }
                    shouldContinue = false
                }
            }
            // Only the failure branch sets shouldContinue to false; the success branch has already
            // released the flag itself.
            if (!shouldContinue) {
                isUploading.getAndSet(false)
            }
            LogUtil.i("[$coroutineContext]workOnResponse end")
        } catch (t: Throwable) {
            isUploading.getAndSet(false)
            LogUtil.e("[$coroutineContext]workOnResponse", t)
        }
    }

    /**
     * Assigned in init, which runs after every property initializer declared above it.
     */
    private var sessionId: String
    private var lastEventTime: Long = 0

    /**
     * lastEventTime must be loaded before shouldStartNewSession runs, because that check compares
     * against it. A missing or empty stored id, or a new day since the stored time, starts a new
     * session.
     */
    init {
        val sessionData = preferenceHelper.sessionData
        val now = TimeUtil.timeNow
        lastEventTime = sessionData?.lastEventTime ?: 0L
        sessionId = if (sessionData?.id.isNullOrEmpty() || shouldStartNewSession(now)) {
            startNewSession(now)
        } else {
            sessionData!!.id!!
        }
    }

    /**
     * Creates a new UUID, sets createdAt and lastEventTime to now, and saves both to preferences.
     * Within this class, lastEventTime changes only here.
     */
    private fun startNewSession(now: Long): String {
        sessionId = Unique.generateUUID()
        createdAt = now
        lastEventTime = now
        preferenceHelper.sessionData = SessionData(sessionId, lastEventTime)
        return sessionId
    }

    /**
     * force skips the day check; the return value tells whether a new session was started.
     */
    fun startNewSessionIfNeeded(timestamp: Long, force: Boolean = false): Boolean {
        if (force || shouldStartNewSession(timestamp)) {
            startNewSession(timestamp)
            return true
        }
        return false
    }

    /**
     * The comparison uses a fixed GMT+07:00 calendar, not the device zone. With the last time at
     * 23:50 and now at 00:10 the next day in that zone, the days differ and the result is true; a
     * timestamp that is not after lastEventTime gives false. The year check covers the day-of-year
     * reset at new year.
     */
    fun shouldStartNewSession(timestamp: Long): Boolean {
        if (lastEventTime < 0) return true

        val nowCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+07:00")).apply {
            timeInMillis = timestamp
        }
        val lastActiveCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+07:00")).apply {
            timeInMillis = lastEventTime
        }

        // check whether a new day has come since the last event
        return nowCalendar.after(lastActiveCalendar) &&
            (nowCalendar[Calendar.YEAR] != lastActiveCalendar[Calendar.YEAR] ||
                nowCalendar[Calendar.DAY_OF_YEAR] != lastActiveCalendar[Calendar.DAY_OF_YEAR])
    }

    /**
     * Millisecond values are divided by 1000 and truncated into Int seconds, e.g. 12_345 ms gives
     * 12 and a createdAt of -1 gives 0.
     */
    fun getSessionBuilder(timestamp: Long): Session.Builder = Session.newBuilder()
        .setCreatedAt((createdAt / 1_000).toInt())
        .setId(sessionId)
        .setLastActiveAt((timestamp / 1_000).toInt())
        .setOffset(currentTimezoneOffset)
        .setPlatform(deviceInfo.platform)
        .setOsVer(deviceInfo.osVer.toString())
        .setBranchName(deviceInfo.brand)
        .setModelName(deviceInfo.model)
        .setManufacturerName(deviceInfo.manufacturer)
        .setRes(getResolution(context))
        .setTz(TimeZone.getDefault().id)
        .setLanguage(systemLanguage)

    /**
     * Reads user and client ids from preferences on every access, so a later setUserId is
     * reflected.
     */
    val visitorBuilder: Visitor.Builder
        get() = Visitor.newBuilder().setUserId(userId).setClientId(clientId)

    private val userId: String
        get() = preferenceHelper.userId
    private val clientId: String
        get() = preferenceHelper.clientId

    /**
     * networkType and the phone number are read fresh each time this builder is requested.
     */
    val networkBuilder: Network.Builder
        get() = Network.newBuilder()
            .setNetworkType(networkType)
            .setPhoneNumber(phoneNumber)
            .setCarrierName(deviceInfo.carrier)

    /**
     * Uses raw display pixels, e.g. "1080x2400".
     */
    private fun getResolution(context: Context): String {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    /**
     * check if network is connected or not
     * @return network type
     * "Wifi", "Cellular", "unavailable" or "No Connection"
     */
    internal val networkType: String
        get() {
            // Below API 23 this uses activeNetworkInfo, and from API 23 activeNetwork with its
            // capabilities. The result is "Wifi" or "Cellular" when that transport is found (below
            // API 23 only if it is also connected), "unavailable" when a network exists but none
            // of these apply, and "No Connection" when there is no active network.
            val connManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            var state = NO_CONNECTION
            var wifi = false
            var cellular = false

            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                    val networkInfo = connManager.activeNetworkInfo
                    if (networkInfo != null) {
                        when (networkInfo.type) {
                            ConnectivityManager.TYPE_WIFI -> {
                                state = UNAVAILABLE
                                wifi = networkInfo.isConnected
                            }
                            ConnectivityManager.TYPE_MOBILE -> {
                                state = UNAVAILABLE
                                cellular = networkInfo.isConnected
                            }
                            else -> state = UNAVAILABLE
                        }
                    }
                }
                else -> {
                    val network = connManager.activeNetwork
                    if (network != null) {
                        val capabilities = connManager.getNetworkCapabilities(network)
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                state = UNAVAILABLE
                                wifi = true
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                state = UNAVAILABLE
                                cellular = true
                            } else {
                                state = UNAVAILABLE
                            }
                        } else {
                            state = UNAVAILABLE
                        }
                    }
                }
            }

            // If both flags were set, cellular would win over wifi.
            return if (cellular) CELLULAR
            else if (wifi) WIFI
            else state
        }

    /**
     * Combines language and country, e.g. "vi-VN"; an empty country gives "vi-".
     */
    private val systemLanguage: String
        get() = context.resources.configuration.locale.language + "-" +
            context.resources.configuration.locale.country

    /**
     * offset of the default time zone from GMT, e.g. "+07:00"
     */
    private val currentTimezoneOffset: String
        get() {
            // The offset is taken at the current time, so daylight saving applies. The sign is
            // added separately from the absolute value: 25200000 ms gives 7 h 0 min → "+07:00",
            // and -12600000 gives "-03:30". Any failure returns an empty string.
            return try {
                val tz = TimeZone.getDefault()
                val cal = GregorianCalendar.getInstance(tz)
                val offsetInMillis = tz.getOffset(cal.timeInMillis)
                var offsetString = java.lang.String.format(
                    "%02d:%02d",
                    abs(offsetInMillis) / 3600000,
                    abs(offsetInMillis) / 60000 % 60
                )
                offsetString = if (offsetInMillis >= 0) "+$offsetString" else "-$offsetString"
                offsetString
            } catch (t: Throwable) {
                LogUtil.e("getCurrentTimezoneOffset", t)
                ""
            }
        }

    /**
     * The four results networkType can return; setNetworkAvailability treats only NO_CONNECTION as
     * offline.
     */
    companion object {
        private const val CELLULAR = "Cellular"
        private const val WIFI = "Wifi"
        private const val UNAVAILABLE = "unavailable"
        private const val NO_CONNECTION = "No Connection"
    }
}
