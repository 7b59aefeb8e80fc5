package com.ixnevia.boss.ui.tool.image.select.service
