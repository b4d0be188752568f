package com.evnedor.ilauncher;

interface OnAlarmListener {
	void onAlarm(Alarm alarm);
}
