/*
 * Keeps a single WebSocket to a fixed endpoint, subscribes it to one account's VDS status feed,
 * and hands parsed messages to a listener. startListening connects on a new background thread when
 * no account is set; switching to another account disconnects first and retries after five
 * seconds. connect stores userID and token before opening, so refreshConnect can later reopen with
 * them, and stopListeners clears them. onTextMessage turns DONE action messages into action-done
 * callbacks and status messages into Status callbacks, while socket errors reach onSocketError.
 */
package com.bravivel.timewebsdk.socket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bravivel.timewebsdk.api.VDSApi;
import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VdsWebSocketClient extends WebSocketAdapter {

	/**
	 * Null when creation failed in the constructor; every method checks for that before use.
	 */
	private WebSocket ws;

	private Gson gson = new Gson();

	private VdsWebSocketClientListener listener;

	/**
	 * Account of the current subscription; empty or null is what lets startListening connect, so
	 * each path that must reconnect clears it first.
	 */
	private String userID;

	private String token;

	private VDSApi api;

	/**
	 * Connect timeout is 10000 ms and ping and pong frames go every 30000 ms. If creation throws,
	 * ws stays null and the listener, called here without a null check, receives the error.
	 */
	public VdsWebSocketClient(VDSApi api, VdsWebSocketClientListener vdsWebSocketClientListener) {
		this.listener = vdsWebSocketClientListener;
		this.api = api;

		try {
			ws = new WebSocketFactory().createSocket("wss://api.timeweb.ru/ws", 10000);
			ws.addListener(this);
			ws.setPingInterval(30000);
			ws.setPongInterval(30000);
		} catch (IOException e) {
			e.printStackTrace();
			listener.onSocketError(e);
		}
	}

	/**
	 * Does nothing while the socket is open or no account was ever stored. userID is cleared
	 * before the call because startListening only connects when it is empty.
	 */
	public void refreshConnect(){
		if(ws != null && !ws.isOpen() && userID != null && token != null) {
			String account = userID;
			userID = null;
			startListening(account, token);
		}
	}

	/**
	 * Three cases: no stored account connects off the main thread and posts errors to the listener
	 * on the main thread; the same account does nothing; another account clears the credentials,
	 * disconnects and calls itself again after 5000 ms, when userID is null so the first case
	 * runs. new Handler() binds to the calling thread's Looper, so the calling thread needs one.
	 */
	public void startListening(final String accountID, final String token) {
		if (TextUtils.isEmpty(this.userID)) connect(accountID, token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {},
				e -> {
					Log.d("WebSocket", e.toString());
					if (listener != null) listener.onSocketError(e);
				});
		else if (!this.userID.equals(accountID)) {
			this.userID = null;
			this.token = null;
			if (ws != null) ws.disconnect();
			new Handler().postDelayed(() -> startListening(accountID, token), 5000);
		}
	}

	/**
	 * userID and token are recorded even when no connection follows. A closed socket is opened and
	 * emits true; an open socket is disconnected and emits false, as does a null socket.
	 */
	private Observable<Boolean> connect(String accountID, String token) {
		userID = accountID;
		this.token = token;
		if (ws != null) {
			if (!ws.isOpen()){
				return Observable.just(userID).flatMap(account -> {
					try {
						// The subscribe message is sent only after connect() returns without
						// throwing.
						// a socket that was connected before can only open as a new instance
						if (ws.getState() != WebSocketState.CREATED) ws = ws.recreate();
						ws.connect();				ws.sendText("{\"type\": \"vds_status\", \"account\": \"" + accountID + "\"}");
						return Observable.just(true);
					} catch (WebSocketException | IOException e) {
						e.printStackTrace();
						Log.d("WebSocket", e.toString());
						return Observable.error(e);
					}
				});
			}
			else {
				ws.disconnect();
				return Observable.just(false);

			}
		} else return Observable.just(false);
	}

	/**
	 * Clearing userID lets the next startListening connect again; disconnect is only called on an
	 * open socket.
	 */
	public void stopListeners() {
		this.userID = null;
		this.token = null;
		if (ws != null && ws.isOpen()) {
			ws.disconnect();
		}
	}

	@Override public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
		Log.d("WebSocket", "onConnected");

	}


	@Override public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
		Log.d("WebSocket", "onDisconnected");

	}

	@Override public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
		Log.d("WebSocket", "onPingFrame - " + frame.toString());

	}
	@Override public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
		Log.d("WebSocket", "onPongFrame - " + frame.toString());
	}

	@Override public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
		Log.d("WebSocket", cause.toString());

		// Unlike the constructor, this path checks for a null listener.
		if (listener != null) listener.onSocketError(cause);
	}

	@Override
	public void onTextMessage(WebSocket websocket, String jsonString) throws Exception {
		try {
			if (jsonString.contains("action")) {
				Action action = gson.fromJson(jsonString, Action.class);

				if (action.getAction().equals(ActionType.DONE) && listener != null) listener.onReceiveSocketServerChangeActionDone(action.getVdsID(), userID, token);
			} else if (jsonString.contains("status")) {

				Status status = gson.fromJson(jsonString, Status.class);
				if(status != null)
					if (listener != null) listener.onReceiveSocketServerChangeStatusRebooting(status);
			}
		} catch (Exception e) {
		}
		Log.d("WebSocket", jsonString);
	}

	/**
	 * onSocketError from startListening's subscription runs on the main thread; the other
	 * callbacks run on whatever thread the socket library invokes this adapter from.
	 */
	public interface VdsWebSocketClientListener {

		void onReceiveSocketServerChangeActionDone(int vds_id, String accountID, String token);

		void onReceiveSocketServerChangeStatusRebooting(Status status);

		void onSocketError(Throwable e);
	}

}
