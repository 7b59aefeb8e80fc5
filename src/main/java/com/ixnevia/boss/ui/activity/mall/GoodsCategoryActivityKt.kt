package com.ixnevia.boss.ui.activity.mall
