package com.ixnevia.boss.ad
