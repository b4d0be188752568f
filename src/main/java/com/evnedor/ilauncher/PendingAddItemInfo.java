package com.evnedor.ilauncher;

import android.content.ComponentName;

class PendingAddItemInfo extends ItemInfo {
	ComponentName componentName;
}
