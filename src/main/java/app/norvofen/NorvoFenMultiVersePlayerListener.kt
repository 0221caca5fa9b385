package app.norvofen

import a6.e1_2
import a6.g1_2
import a6.k0_2
import a6.m_2
import a6.r2_2
import a6.s_2
import a6.t1_2
import a6.u1_2
import a6.v1_2
import a6.w1_2
import a6.x1_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment
import com.masoudss.lib.WaveformSeekBar
import e7.f1_2
import kotlin.jvm.internal.Ref

/**
 * Only s reacts to events; every other callback is left empty on purpose.
 */
class NorvoFenMultiVersePlayerListener(
    private val fragment: NorvoFenMultiVerseFragment,
    private val playerRef: Ref.ObjectRef<s_2>,
    private val waveFormSeekBar: WaveformSeekBar
) : w1_2 {
    
    override fun A(p0: h8.r_2) {
    
    }
    
    override fun B(p0: PlaybackException) {
    
    }
    
    override fun D(p0: Int, p1: x1_2, p2: x1_2) {
    
    }
    
    override fun E(p0: e1_2, p1: Int) {
    
    }
    
    override fun F(p0: m_2) {
    
    }
    
    override fun G(p0: Int, p1: Boolean) {
    
    }
    
    override fun H(p0: Boolean) {
    
    }
    
    override fun a(p0: Int) {
    
    }
    
    override fun b(p0: Int) {
    
    }
    
    override fun c(p0: f1_2, p1: c8.s_2) {
    
    }
    
    override fun f(p0: t1_2) {
    
    }
    
    override fun h(p0: Int) {
    
    }
    
    override fun i(p0: Boolean) {
    
    }
    
    override fun j() {
    
    }
    
    override fun k() {
    
    }
    
    override fun l(p0: PlaybackException) {
    
    }
    
    override fun m(p0: Boolean) {
    
    }
    
    override fun n(p0: List<*>) {
    
    }
    
    override fun o(p0: g1_2) {
    
    }
    
    // On state 3 the player is handed to the view model with the seek bar; the listener then removes itself
    override fun s(p0: Int) {
        // Only state 3 hands the player and seek bar to the view model; the returned job is kept
        // so the fragment can cancel progress updates.
        if (p0 == 3) {
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            // The player is read from the shared ref when the event arrives, not when the listener
            // was built.
            val player = playerRef.element
            (player as k0_2).P()
            // Any earlier progressJob is overwritten without being cancelled here.
            fragment.progressJob = viewModel.h(context, player, waveFormSeekBar)
        }
        (playerRef.element as k0_2).a0(this)
    }
    
    override fun p(p0: Int, p1: Boolean) {
    
    }
    
    override fun q(p0: Int, p1: Boolean) {
    
    }
    
    override fun t(p0: u1_2) {
    
    }
    
    override fun u(p0: r2_2) {
    
    }
    
    override fun v(p0: v1_2) {
    
    }
    
    override fun w(p0: Boolean) {
    
    }
    
    override fun y(p0: Int, p1: Int) {
    
    }
    
    override fun z(p0: Metadata) {
    
    }
}
