package com.ixnevia.boss.ui.helper
