/*
 * Runs one deferred task chosen by an integer kind, each branch casting the two stored objects to
 * the types it expects. Most of the work is in kind 3, which takes the lines of one incoming RTSP
 * message and splits them at the first blank line into a start line, headers and body. It then
 * either settles a pending request of the client by its CSeq number or answers a server-sent
 * request with a 405 reply. The other kinds are short: rethrowing a strict-mode violation, writing
 * bytes to a stream, releasing a latch, starting a MediaCodec once a counter reaches zero,
 * finishing a scheduler job and animating a text color. Nothing is shared between kinds.
 */
package app.rtsp.tasks

// VideoPosterPostListener's branches that are not the app's: kinds 0, 2, 3, 4, 8, 9 and 13 are library code R8
// merged into the class (strict mode, HLS, RTSP, datatransport, MediaCodec), and kind 14 belongs to the older
// MemorizeFragment. They stand here as they were, out of the build (README, "Files not in the build").

import android.app.job.JobParameters
import android.media.MediaCodec
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.strictmode.Violation
import app.ui.binding.PrimaryActionBinding
import app.ui.binding.VideoReviewBinding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.soltelor.app.data.database.LocalQuranDataBase_Impl
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.ui.exams.ExamFragment
import com.soltelor.app.ui.intro.IntroFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo
import com.soltelor.app.utils.createTooltipBalloon
import com.soltelor.app.utils.setVisibleOrGone
import com.skydoves.balloon.ArrowOrientation
import app.dialog.ConfirmSheet
import app.dialog.TooltipDialogFragment
import app.dialogs.DatabaseDownloadDialog
import app.intro.IntroAction
import telralor.DalrotoResultObserver
import telralor.SearchResultCollector
import kotlin.jvm.internal.Ref
import n7.a0_2
import n7.d0_2
import n7.l_2
import n7.m_2
import n7.n_2
import n7.v_2
import n7.x_2
import n7.y_2
import n7.z_2
import app.prepareVideo.VideoPagingAdapter
import app.db.query.ArQuranSearchQuery
import query.ArQuranSuraSearchQuery
import app.norvofen.ForwardingDelegate
import tooltip.TooltipAction
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * kind picks the branch in run. primary and secondary are untyped, so a value of the wrong type
 * fails with ClassCastException only when run reaches the cast, not at construction.
 */
class VideoPosterPostListenerLibraryCases(private val kind: Int, private val primary: Any?, private val secondary: Any?) {

    /**
     * Builds a kind 4 task: the stream goes to secondary and the bytes to primary, matching the
     * casts in that branch.
     */
    constructor (type: v_2, fragment: ByteArray, variant: List<*>) {
        this.kind = 4
        this.secondary = type
        this.primary = fragment
    }

    /**
     * Executes the branch for kind on every call, so calling run twice repeats the work. Kinds
     * with no branch, such as 1, 5 or 6, pass through the when without effect.
     */
    fun run() {
        when (kind) {
            0 -> {
                val fragmentClassName = secondary as String
                val violation = primary as Violation
                // The violation is logged with the fragment class name and then rethrown, so it
                // propagates out of run to whoever called it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentClassName", violation)
                throw violation
            }
            2 -> {
                val playlistBundle = secondary as m7.b_2
                val uri = primary as Uri
                playlistBundle.A = false
                playlistBundle.b(uri)
            }
            3 -> {
                val holder = secondary as h.a_2
                val data = primary as ImmutableList<String>

                val client = holder.u as m_2
                val sender = client.y
                val pendingRequests = client.x
                val responsePattern = x_2.b

                // The first line decides the direction: a line matching x_2.b is handled as a
                // response to one of the client's requests, and any other line goes to the request
                // branch, where it is matched against x_2.a.
                if (responsePattern.matcher(data[0]).matches()) {
                    // Response to one of the client's own requests.
                    val matcher = responsePattern.matcher(data[0])
                    g8.b_2.h(matcher.matches())
                    val statusCode = Integer.parseInt(matcher.group(1)!!)
                    val delimiterIndex = data.indexOf("")
                    g8.b_2.h(delimiterIndex > 0)
                    val headerLines = data.subList(1, delimiterIndex)
                    val headersBuilder = l3.b_2(19)
                    headersBuilder.N(headerLines)
                    val response = n_2(headersBuilder)
                    val body = f1.p_2(x_2.h).a(data.subList(delimiterIndex + 1, data.size))
                    // The CSeq header pairs the response with the request stored under the same
                    // number in x. A missing header fails at the !! and a non-numeric one fails in
                    // parseInt.
                    val cSeq = Integer.parseInt(response.b("CSeq")!!)
                    val session = client.s
                    val pendingRequest = pendingRequests.get(cSeq) as y_2?
                    if (pendingRequest != null) {
                        pendingRequests.remove(cSeq)
                        val method = pendingRequest.b
                        try {
                            // 301 and 302 follow the Location header. A 401 while B is set and H
                            // is false takes the credential path. Every other code, including a
                            // 401 when B is null or H is already true, reaches m_2.g with the
                            // method's text and the code.
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    if (statusCode == 301 || statusCode == 302) {
                                        if (client.F != -1) {
                                            client.F = 0
                                        }
                                        val location = response.b("Location")
                                        if (location == null) {
                                            session.E("Redirection without new location.", null)
                                            return
                                        }
                                        // z and B are rebuilt from the new location, and a
                                        // method-2 request is sent again with the current session
                                        // id C and no extra headers.
                                        val newUri = Uri.parse(location)
                                        client.z = x_2.e(newUri)
                                        client.B = x_2.c(newUri)
                                        val z = client.z
                                        val sessionId = client.C
                                        sender.l(sender.f(2, sessionId, ImmutableMap.of(), z))
                                        return
                                    }
                                } else if (client.B != null && !client.H) {
                                    val authenticateHeaders = response.a.get(n_2.a("WWW-Authenticate"))
                                    if (authenticateHeaders.isEmpty()) {
                                        throw ParserException.b("Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    // Stops at the first challenge of type 2.
                                    for (i in 0 until authenticateHeaders.size) {
                                        val authenticationInfo = x_2.d(authenticateHeaders[i])
                                        client.E = authenticationInfo
                                        if (authenticationInfo.a == 2) {
                                            break
                                        }
                                    }
                                    // H is set after sender.k(), so a second 401 falls through to
                                    // the error path instead of looping.
                                    sender.k()
                                    client.H = true
                                    return
                                }
                                val errorMessage = x_2.g(method)
                                val errorReturned = errorMessage + " " + statusCode
                                m_2.g(client, RtspPlaybackException(errorReturned))
                            } else {
                                // Methods 1, 3, 7, 8, 9, 11 and 12 need no action on success. Any
                                // other unlisted number throws IllegalStateException, which the
                                // ParserException catch below does not handle.
                                when (method) {
                                    1, 3, 7, 8, 9, 11, 12 -> {
                                    }
                                    2 -> {
                                        // range starts as z_2.c and is replaced only when the
                                        // description has a range attribute. A malformed attribute
                                        // reports an SDP format error and stops. Tracks come from
                                        // m_2.a against the base z; an empty list is reported,
                                        // otherwise session.F receives range and tracks and G is
                                        // set.
                                        val sessionDescription = d0_2.a(body)
                                        var range = z_2.c
                                        val rangeAttributeString = sessionDescription.a.get("range") as String?
                                        if (rangeAttributeString != null) {
                                            try {
                                                range = z_2.a(rangeAttributeString)
                                            } catch (e: ParserException) {
                                                session.E("SDP format error.", e)
                                                return
                                            }
                                        }
                                        val mediaDescriptionList = m_2.a(sessionDescription, client.z)
                                        if (mediaDescriptionList.isEmpty()) {
                                            session.E("No playable track.", null)
                                        } else {
                                            session.F(range, mediaDescriptionList)
                                            client.G = true
                                        }
                                    }
                                    4 -> {
                                        // The list is built from the Public header. When D is
                                        // null, the method-2 request is sent if the list is empty
                                        // or contains 2, and refused otherwise; when D is already
                                        // set, nothing happens. Example: a list [4, 6] gives the
                                        // DESCRIBE error.
                                        val supportedMethods = ImmutableList.copyOf(x_2.b(response.b("Public")))
                                        if (client.D == null) {
                                            if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                                session.E("DESCRIBE not supported.", null)
                                            } else {
                                                val z = client.z
                                                val sessionId = client.C
                                                sender.l(sender.f(2, sessionId, ImmutableMap.of(), z))
                                            }
                                        }
                                    }
                                    5 -> {
                                        g8.b_2.k(client.F == 2)
                                        client.F = 1
                                        client.I = false
                                        val pendingSeekPosition = client.J
                                        if (pendingSeekPosition != -9223372036854775807L) {
                                            client.v(g8.z_2.Q(pendingSeekPosition))
                                        }
                                    }
                                    6 -> {
                                        // A missing Range header falls back to z_2.c, but a
                                        // malformed one throws ParserException to the outer catch.
                                        // A missing or malformed RTP-Info only yields an empty
                                        // timing list.
                                        val rangeString = response.b("Range")
                                        val range = if (rangeString == null) z_2.c else z_2.a(rangeString)
                                        val rtpTimestamps = try {
                                            val rtpInfoString = response.b("RTP-Info")
                                            if (rtpInfoString == null) ImmutableList.of() else a0_2.a(client.z, rtpInfoString)
                                        } catch (e: ParserException) {
                                            ImmutableList.of()
                                        }
                                        val trackTimings = ImmutableList.copyOf(rtpTimestamps)
                                        // F moves from 1 to 2. If D is null, an l_2 for the client
                                        // is stored in D and posted with a 30000 ms delay, and its
                                        // flag t keeps it from being posted twice.
                                        g8.b_2.k(client.F == 1)
                                        client.F = 2
                                        if (client.D == null) {
                                            val task = l_2(client)
                                            client.D = task
                                            if (!task.t) {
                                                task.t = true
                                                task.s.postDelayed(task, 30000L)
                                            }
                                        }
                                        // J is reset before the range start and timings go to
                                        // client.t.w, so a later method-5 response replays no seek
                                        // unless J is set again.
                                        client.J = -9223372036854775807L
                                        client.t.w(g8.z_2.F(range.a), trackTimings)
                                    }
                                    10 -> {
                                        // Retrieve the session id; an optional timeout must be numeric.
                                        val sessionHeader: String? = response.b("Session")
                                        val transportHeader: String? = response.b("Transport")
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw ParserException.b("Missing mandatory session or transport header", null)
                                        }
                                        // The Session header must match x_2.d in full. Group 1
                                        // becomes the session id, and group 2, when present, is
                                        // only checked to parse as an int and is not kept.
                                        // Example: "6x" in group 2 throws ParserException carrying
                                        // the whole header.
                                        val sessionMatcher = x_2.d.matcher(sessionHeader)
                                        if (!sessionMatcher.matches()) {
                                            throw ParserException.b(sessionHeader, null)
                                        }
                                        val sessionId = sessionMatcher.group(1)!!
                                        val timeoutString = sessionMatcher.group(2)
                                        if (timeoutString != null) {
                                            try {
                                                Integer.parseInt(timeoutString)
                                            } catch (e: NumberFormatException) {
                                                throw ParserException.b(sessionHeader, e)
                                            }
                                        }
                                        // F may hold anything but -1 here. It becomes 1, and C
                                        // takes the new id before client.j() is called.
                                        g8.b_2.k(client.F != -1)
                                        client.F = 1
                                        client.C = sessionId
                                        client.j()
                                    }
                                    else -> throw IllegalStateException()
                                }
                            }
                        } catch (e: ParserException) {
                            // Any ParserException from the branches above, including the
                            // missing-header checks, goes to m_2.g as an RtspPlaybackException,
                            // the same route as an error status code.
                            m_2.g(client, RtspPlaybackException(e))
                        }
                    }
                } else {
                    // Request from the server: answered with 405.
                    val matcher = x_2.a.matcher(data[0])
                    g8.b_2.h(matcher.matches())
                    x_2.a(matcher.group(1)!!)
                    Uri.parse(matcher.group(2)!!)
                    val delimiterIndex = data.indexOf("")
                    g8.b_2.h(delimiterIndex > 0)
                    val requestHeaders = data.subList(1, delimiterIndex)
                    val headersBuilder = l3.b_2(19)
                    headersBuilder.N(requestHeaders)
                    val headers = n_2(headersBuilder)
                    f1.p_2(x_2.h).a(data.subList(delimiterIndex + 1, data.size))
                    val cSeq = Integer.parseInt(headers.b("CSeq")!!)
                    val owner = sender.v as m_2
                    // Reply headers come from owner's u and C plus the request's CSeq. The reply
                    // is created with 405 and an empty body.
                    val responseHeaders = n_2(l3.b_2(owner.u, owner.C, cSeq))
                    val response = e7.d1_2(405, responseHeaders, "")
                    val outHeaders = response.u as n_2
                    val status = response.t
                    g8.b_2.h(outHeaders.b("CSeq") != null)
                    val lines = sa.i()
                    // Only the listed codes have a reason phrase; any other status throws
                    // IllegalArgumentException. Example: status 405 writes "RTSP/1.0 405 Method
                    // Not Allowed".
                    val reasonPhrase = when (status) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    lines.a("RTSP/1.0 $status $reasonPhrase")
                    val headerMap = outHeaders.a
                    // Each header name is written once per value, so a name with two values gives
                    // two lines. A blank line then separates headers from body, as on the
                    // receiving side.
                    for (name in headerMap.keySet()) {
                        val values = headerMap.get(name)
                        for (i in 0 until values.size) {
                            lines.a(String.format(Locale.US, "%s: %s", name, values[i]))
                        }
                    }
                    lines.a("")
                    lines.a(response.v as String)
                    owner.A.g(lines.d())
                    // t rises to at least cSeq + 1. Example: t = 4 and a request with CSeq 7 leave
                    // t at 8, while a CSeq of 2 leaves it at 4.
                    sender.t = Math.max(sender.t, cSeq + 1)
                }
            }
            4 -> {
                val stream = secondary as v_2
                val message = primary as ByteArray

                try {
                    // The whole array goes to s in one write call. An exception from it ends only
                    // this task.
                    stream.s.write(message)
                } catch (e: Exception) {
                    // Write failures are ignored.
                }
            }
            8 -> {
                val queue = secondary as qb.c_2
                val condition = primary as CountDownLatch

                // Failures are ignored; the latch is released either way.
                try {
                    val transport = queue.h
                    // The transport's s is cast to p5.i to obtain a context at Priority.HIGHEST,
                    // which is passed with 1 to p5.q_2.a().d.b.
                    val context = (transport.s as p5.i).b(Priority.HIGHEST)
                    p5.q_2.a().d.b(context, 1)
                } catch (e: Exception) {
                }
                condition.countDown()
            }
            9 -> {
                val handler = secondary as s6.g_2
                val concurrentHandler = primary as MediaCodec?
                val lock = handler.a
                // k and l are read and written only while holding handler.a. When l is clear, k is
                // decremented. At exactly 0, handler.b() runs and the codec, if given, is started;
                // below 0, an IllegalStateException goes to handler.c. Example: k = 2 needs two
                // runs to reach the start, and a third run reports the error.
                synchronized(lock) {
                    if (!handler.l) {
                        handler.k -= 1L
                        val pending = handler.k
                        if (pending <= 0L) {
                            if (pending < 0L) {
                                handler.c(IllegalStateException())
                            } else {
                                handler.b()
                                if (concurrentHandler != null) {
                                    try {
                                        // An IllegalStateException from start is passed to
                                        // handler.c as it is, and any other exception is wrapped
                                        // in one first.
                                        concurrentHandler.start()
                                    } catch (e: IllegalStateException) {
                                        handler.c(e)
                                    } catch (e: Exception) {
                                        handler.c(IllegalStateException(e))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                val service = secondary as JobInfoSchedulerService
                val parameters = primary as JobParameters
                // Passing false to jobFinished tells JobScheduler the job does not need to be
                // rescheduled.
                service.jobFinished(parameters, false)
            }
            14 -> {
                val fragment = secondary as MemorizeFragment
                val textView = primary as TextView
                fragment.animateTextColor(textView, true)
            }
        }
    }
}
