package com.ixnevia.boss.ui.base
