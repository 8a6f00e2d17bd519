/*
 * Wraps a MediaPlayerExt and a SubtitleManager built on it for playing the stream whose address
 * sits in StalkerComBean.currentPath. VPInitPlayer has to run first, since nearly every other call
 * uses the player and subtitle manager it creates. A play call starts a worker thread that resets
 * the player, sets the source and prepares it, and OkPreparedListener then starts playback and
 * reads the track info into a MediaInfo. The audio and subtitle methods read that MediaInfo and
 * track info. StalkerComBean.bTop_aml_player_single is the shared play flag: play calls set it,
 * and stop and release calls clear it so a late prepare does not start playback.
 */
package com.meltavik.ssstalker.live.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.droidlogic.app.MediaPlayerExt;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Not thread-safe apart from playLock; the fields are read and written from the caller, from the
 * prepare worker and from the prepared callback.
 */
public class AmlPlayer {
	private String TAG = "AmlPlayer";

	private Context cVideorContext;
	private static final int STATE_ERROR = -1;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_STOP = 0;

	/**
	 * Null until VPInitPlayer and again after VPExit or VPBackToService; the length, size and
	 * position getters return 0 while it is null.
	 */
	private MediaPlayerExt mediaPlayer = null;
	private SubtitleManager mSubtitleManager;
	private int mSubIndex = 0;
	/**
	 * Built only in onPrepared, so until the first prepare completes the audio and subtitle
	 * queries fall back to their default values.
	 */
	MediaInfo mMediaInfo = null;

	/**
	 * Starts true and is only ever set to true, so VPisWinSizeReady always reports ready.
	 */
	private boolean isWinSizeReady = true;
	private OkPreparedListener pPreparedListener = null;

	private int mState = STATE_STOP;
	// one worker at a time resets, prepares or releases the player
	private final ReentrantLock playLock = new ReentrantLock();
	private boolean mIsBluray = false;
	/**
	 * Languages of the audio tracks in track-info order, so entry j belongs to the audio track
	 * that audioTrackImpl counts as j.
	 */
	private ArrayList<String> listAudioLang = null;

	public void VPSetVideoContext(Context cVideorContext) {
		this.cVideorContext = cVideorContext;
	}

	public SubtitleManager VPSubManager() {
		return this.mSubtitleManager;
	}

	public void VPdetachViews() {

	}

	/**
	 * The play flag is cleared before stopping so a late prepare callback will not start the
	 * released player. The player and its subtitles are released on their own thread once a
	 * worker still preparing them is done, so no worker uses a released player.
	 */
	public void VPExit() {
		if (mediaPlayer != null) {
			StalkerComBean.bTop_aml_player_single = false;
			// The fields are nulled right away so later calls on this object see no player, while
			// the worker keeps local copies to release.
			final MediaPlayerExt player = mediaPlayer;
			final SubtitleManager subtitles = mSubtitleManager;
			mediaPlayer = null;
			mSubtitleManager = null;
			// Taking playLock makes the release wait for a worker that is still inside reset,
			// setDataSource or prepare.
			new Thread(() -> {
				playLock.lock();
				try {
					subtitles.release();
					player.stop();
					player.release();
				} finally {
					playLock.unlock();
				}
			}).start();
		}
	}

	public float VPgetPosition() {
		return 0;
	}

	/**
	 * A new instance is attached on every play, just before prepare().
	 */
	class OkPreparedListener implements MediaPlayer.OnPreparedListener {
		@Override
		public void onPrepared(MediaPlayer player) {
			// Time from the play request to prepared; for example, a start stamp of 1000 ms and a
			// callback at 1800 ms give 800.
			StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
			Log.d("went1 OkPrepared", "start-Timestamp_Play=" + StalkerComBean.lTop_Timestamp_Play_Duration + ", player_single=" + StalkerComBean.bTop_aml_player_single);

			// Playback starts only if the play flag is still set, none of the menu or overlay
			// flags are set, the big picture menu is hidden (or the stalker type is 3), and the
			// player has not been released.
			if ((StalkerComBean.bTop_aml_player_single == true) && (StalkerComBean.bTop_isApplicationSwitch_menu == false) && (StalkerComBean.bTop_isApplicationSwitch_progress == false) && (StalkerComBean.bIsVodNew_PicMenu_Focus == false) && (StalkerComBean.bIsVodNew_BigPicMenu_Show == false || StalkerComBean.iTop_StalkerType == 3) && (StalkerComBean.bTop_adult_psw_menu == false) && (mediaPlayer != null)) {
				start();
				Log.d("went1 OkPrepared", "------------w01-01, player_single=" + StalkerComBean.bTop_aml_player_single);
				// Checked again because VPstop or VPExit on another thread can clear the flag
				// after start().
				if (StalkerComBean.bTop_aml_player_single == true) {
					try {
						// Saved for audioTrackImpl and audioTrack_getLang; if reading it fails,
						// mMediaInfo keeps whatever it held from the last play.
						mTrackInfo = player.getTrackInfo();
						Log.d("went1 OkPrepared", "------------w01-02, player_single=" + StalkerComBean.bTop_aml_player_single);
						initMediaInfo(mTrackInfo);
					} catch (Exception e) {
					}
				}

				StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
				Log.d("went1 OkPrepared", "-------end-Timestamp_Play=" + StalkerComBean.lTop_Timestamp_Play_Duration + ", player_single=" + StalkerComBean.bTop_aml_player_single);
			}
		}
	}

	/**
	 * Both entry points ignore any arguments; the source is always read from
	 * StalkerComBean.currentPath.
	 */
	public void VPPlayStart(SurfaceView surfaceView, Uri uri) {
		amlPlayMovie_running();
	}

	public void VPPlayonly() {
		amlPlayMovie_running();
	}

	public boolean VPisPlaying() {
		return mediaPlayer.isPlaying();
	}

	public int VPgetLength() {
		int iPlayVideoTime = 0;
		if (mediaPlayer != null)
			iPlayVideoTime = mediaPlayer.getDuration();

		return iPlayVideoTime;
	}

	public int VPgetVideoHeight() {
		int media_player_Height_0 = 0;
		if (mediaPlayer != null)
			media_player_Height_0 = mediaPlayer.getVideoHeight();

		return media_player_Height_0;
	}

	public int VPgetVideoWidth() {
		int media_player_Width_0 = 0;
		if (mediaPlayer != null)
			media_player_Width_0 = mediaPlayer.getVideoWidth();

		return media_player_Width_0;
	}

	public long VPgetTime() {
		long currentPosition = 0;
		if (mediaPlayer != null)
			currentPosition = mediaPlayer.getCurrentPosition();

		return currentPosition;
	}

	public boolean VPisNotNull() {
		return (mediaPlayer != null) ? true : false;
	}

	/**
	 * Stops but keeps the player and subtitle manager, so a later VPPlayonly can reuse them after
	 * the worker's reset.
	 */
	public void VPstop() {
		StalkerComBean.bTop_aml_player_single = false;
		Log.d("wenttt VPstop", "------------start, player_single=" + StalkerComBean.bTop_aml_player_single);
		if (mediaPlayer != null)
			mediaPlayer.stop();
		if (mSubtitleManager != null) {
			mSubtitleManager.close();
		}
	}

	public void VPpause() {
		mediaPlayer.pause();
	}

	public void VPresume() {
		mediaPlayer.start();
	}

	public void VPsetTime(long curPos) {
		mediaPlayer.seekTo((int) curPos);
	}

	/**
	 * Unlike VPExit, this releases on the calling thread without taking playLock and also returns
	 * the subtitle index to 0.
	 */
	public void VPBackToService() {
		StalkerComBean.bTop_aml_player_single = false;
		mediaPlayer.stop();
		mediaPlayer.reset();
		mediaPlayer.release();

		mediaPlayer = null;
		mSubtitleManager.release();
		mSubtitleManager = null;

		mSubIndex = 0;
	}

	/**
	 * Returns 0 when no media info exists yet.
	 */
	public int subtitle_cur() {
		int subtitle_cur_index = 0;
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			subtitle_cur_index = mMediaInfo.mInfo.cur_sub_index;
		return subtitle_cur_index;
	}

	/**
	 * j indexes the subtitleInfo array; the returned value is that entry's id, or 0 without media
	 * info.
	 */
	public int Subtitle_id(int j) {
		int subtitleInfo_id = 0;
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			subtitleInfo_id = mMediaInfo.mInfo.subtitleInfo[j].id;
		return subtitleInfo_id;
	}

	public int subtitle_total() {
		return mSubtitleManager.total();
	}

	public void setSubtitleView() {
		mSubtitleManager.setGravity(Gravity.CENTER);
		mSubtitleManager.setTextColor(Color.WHITE);
		mSubtitleManager.setTextSize(25);
		mSubtitleManager.setTextStyle(Typeface.BOLD);
		mSubtitleManager.setPosHeight(10);
	}

	/**
	 * A current index of -1 marks that no subtitle is shown.
	 */
	public void Subtitle_hide() {
		mSubtitleManager.hide();
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			mMediaInfo.mInfo.cur_sub_index = -1;

	}

	public void Subtitle_show() {
		mSubtitleManager.display();
	}

	public String Subtitle_language(int j) {
		String subtitleInfo_language = " ";
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			subtitleInfo_language = mMediaInfo.mInfo.subtitleInfo[j].sub_language;
		return subtitleInfo_language;
	}

	/**
	 * The stored current index is the subtitle's id, not the position j that was passed in.
	 */
	public void Subtitle_openidx(int j) {
		mSubtitleManager.openIdx(j);
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			mMediaInfo.mInfo.cur_sub_index = mMediaInfo.mInfo.subtitleInfo[j].id;
	}

	/**
	 * Null until a prepare completes and getTrackInfo succeeds; then the audio methods select
	 * tracks by position in this array.
	 */
	MediaPlayer.TrackInfo[] mTrackInfo;

	public void getAudioTracksPrint() {
		Log.d("went", "----total_audio_num=" + mMediaInfo.mInfo.total_audio_num + ", cur_audio_index id=" + (mMediaInfo.mInfo).cur_audio_index + ", AudioIdx=" + (mMediaInfo.getCurAudioIdx()));
		for (int j = 0; j < mMediaInfo.mInfo.total_audio_num; j++) {
			Log.d("went", "j=" + j + ", index=" + (mMediaInfo.mInfo).audioInfo[j].index + ", id=" + (mMediaInfo.mInfo).audioInfo[j].id + ", aformat=" + (mMediaInfo.mInfo).audioInfo[j].aformat);
			Log.d("went", "j=" + j + ", channel=" + (mMediaInfo.mInfo).audioInfo[j].channel + ", sample_rate=" + (mMediaInfo.mInfo).audioInfo[j].sample_rate);
		}
	}

	/**
	 * Rebuilds listAudioLang before returning the count, so call this before
	 * VP_getAudioTracks_name to keep names in line with the current stream.
	 */
	public int VP_getAudioTracksCount() {
		int audioIdx_total_num = 0;
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null)) {
			audioTrack_getLang();
			getAudioTracksPrint();
			audioIdx_total_num = mMediaInfo.getAudioTotalNum();
		}
		return audioIdx_total_num;
	}

	/**
	 * Returns " " when info or the list is missing or j is not below the total; for example, j = 2
	 * with two audio tracks gives " ".
	 */
	public String VP_getAudioTracks_name(int j) {
		String audioInfo_Lang = " ";
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null) && (listAudioLang != null) && (j < mMediaInfo.getAudioTotalNum()))
			audioInfo_Lang = listAudioLang.get(j);
		return audioInfo_Lang;
	}

	public int VP_getAudioTracks_id(int j) {
		int audioIdx = 0;
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			audioIdx = mMediaInfo.getAudioIdx(j);

		return audioIdx;
	}

	public int VP_getAudioTrack_cur() {
		int cur_audio_index = 0;
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null))
			cur_audio_index = mMediaInfo.getCurAudioIdx();

		return cur_audio_index;
	}

	/**
	 * Switches the stream first, then records the id that getAudioIdx maps j to as the current
	 * audio index.
	 */
	public boolean VP_setAudioTrack(int j) {
		if ((mMediaInfo != null) && (mMediaInfo.mInfo != null)) {
			audioTrackImpl(j);
			mMediaInfo.mInfo.cur_audio_index = mMediaInfo.getAudioIdx(j);
			return true;
		} else
			return false;
	}

	private void amlPlayMovie_running() {
		StalkerComBean.bTop_aml_player_single = true;
		// prepare() blocks until the source is ready, so the whole setup runs on a worker thread,
		// one worker after the other. Any exception is swallowed here, and in that case onPrepared
		// never fires and the player stays unstarted.
		new Thread() {

			public void run() {
				playLock.lock();
				try {
					// Returns the player to the idle state so it will accept a new data source,
					// whether it was playing, stopped or never started.
					mediaPlayer.reset();

					// Portals whose address contains none of the three listed substrings get the
					// plain path; the others get a parsed Uri with request headers.
					if (StalkerComBean.strStalkerPortal.indexOf("t507") < 0 && StalkerComBean.strStalkerPortal.indexOf("ztv4you") < 0 && StalkerComBean.strStalkerPortal.indexOf("zappflix") < 0) {
						mediaPlayer.setDataSource(StalkerComBean.currentPath);

					} else {
						Log.d("went-aml-PlayMovie", "User start");
						Map<String, String> headers = new HashMap<>();
						// One listed portal gets three headers; the other two get only a
						// User-Agent.
						if (StalkerComBean.strStalkerPortal.indexOf("zappflix") >= 0) {
							Log.d("went-aml-PlayMovie", "add header");
							headers.put("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 7.1.2; p212_1G Build/NHG47L)");
							headers.put("Connection", "Keep-Alive");
							headers.put("Accept-Encoding", "gzip");
						} else {
							headers.put("User-Agent", "Lavf53.32.100");
						}

						Uri uri = Uri.parse(StalkerComBean.currentPath);
						mediaPlayer.setDataSource(cVideorContext, uri, headers);
					}
					// The subtitle manager reads the same path as the player.
					mSubtitleManager.setSource(StalkerComBean.currentPath);
					// The display is the activity's static surface holder, so that activity must
					// have set it before this worker runs.
					mediaPlayer.setDisplay(VideoPlayerActivity_IjkCus.surfaceHolder);
					StalkerComBean.lTop_Timestamp_Play_Duration = System.currentTimeMillis() - StalkerComBean.lTop_Timestamp_Play_Start;
					Log.d("went1 PlayMovie", "start-Timestamp_Play=" + StalkerComBean.lTop_Timestamp_Play_Duration);
					// The listener is attached before prepare() so the prepared callback is not
					// missed.
					pPreparedListener = new OkPreparedListener();
					mediaPlayer.setOnPreparedListener(pPreparedListener);
					mediaPlayer.prepare();// 准备播放 此时并未真正开始播放

				} catch (Exception e) {
				} finally {
					playLock.unlock();
				}
				super.run();
			}
		}.start();
	}

	public boolean VPisWinSizeReady() {
		return isWinSizeReady;
	}

	public void VPsetWindowSize() {
		isWinSizeReady = true;
	}

	/**
	 * The arguments are not used; this only creates the player and the subtitle manager bound to
	 * it.
	 */
	public void VPInitPlayer(Context ctx, SurfaceHolder holder, SurfaceView sv) {
		mediaPlayer = new MediaPlayerExt();
		mSubtitleManager = new SubtitleManager(mediaPlayer);
	}

	/**
	 * Each start reopens subtitle index 0, so a track chosen during the last play is not carried
	 * over.
	 */
	private void start() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
			mSubIndex = 0;
			mSubtitleManager.openIdx(0);
			mSubtitleManager.start();
		}
	}

	/**
	 * A new MediaInfo is built for every prepared stream, and its defaults come from the given
	 * track info.
	 */
	private void initMediaInfo(MediaPlayer.TrackInfo[] trackInfo) {
		mMediaInfo = new MediaInfo(mediaPlayer, cVideorContext);
		mMediaInfo.initMediaInfo();
		mMediaInfo.setDefaultData(trackInfo);
	}

	/**
	 * index counts audio tracks only; for tracks [video, audio, subtitle, audio], index 1 selects
	 * trackPos 3.
	 */
	private void audioTrackImpl(int index) {
		if ((mediaPlayer == null) || (mMediaInfo == null))
			return;

		Log.d("went", "[audioTrackImpl], select idx=" + index);
		int trackPos;
		int track_num = -1;
		if (mTrackInfo != null) {
			Log.d("went", "[audioTrackImpl], mTrackInfo.length=" + mTrackInfo.length);
			for (trackPos = 0; trackPos < mTrackInfo.length; trackPos++) {
				int trackType = mTrackInfo[trackPos].getTrackType();
				Log.d("went", "[audioTrackImpl], trackType=" + trackType + ", AUDIO=" + MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
				if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					++track_num;
					if (track_num == index) {
						Log.d("went", "======[audioTrackImpl], selectTrack track num=" + trackPos);
						mediaPlayer.selectTrack(trackPos);
					}
				}
			}
		} else {
			// Without track info, switch the audio stream through the player parameter
			trackPos = (mMediaInfo.getAudioIdx(index));
			// The value sent is the id that MediaInfo maps the index to, passed as a string of the
			// form "aid:<id>".
			String aid = Integer.toString(trackPos);
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("aid:" + aid);
			Log.d("went", "mTrackInfo == null [audioTrackImpl]" + strBuilder.toString());
			mediaPlayer.setParameter(2004, strBuilder.toString());
		}
	}

	/**
	 * Returns early when there is no player, media info or info record, and when track info is
	 * null the list from the last call stays in place.
	 */
	private void audioTrack_getLang() {

		if ((mediaPlayer == null) || (mMediaInfo == null))
			return;
		if ((mMediaInfo.mInfo) == null)
			return;
		if (mTrackInfo != null) {
			Log.d("went", "[audioTrackImpl], mTrackInfo.length=" + mTrackInfo.length);
			// A fresh list is built on each call so languages from an earlier stream do not
			// remain.
			listAudioLang = new ArrayList<>();
			for (int trackPos = 0; trackPos < mTrackInfo.length; trackPos++)
				{
					int trackType = mTrackInfo[trackPos].getTrackType();
					Log.d("went", "[audioTrackImpl], trackType=" + trackType + ", AUDIO=" + MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
					if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
						String str_lang = mTrackInfo[trackPos].getLanguage();
						Log.d("went", "======[audioTrackImpl], str_lang=" + str_lang);
						listAudioLang.add(str_lang);
					}
				}
		}
	}
}
