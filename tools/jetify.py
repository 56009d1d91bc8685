#!/usr/bin/env python3
"""Renames, in the class files under a folder, the Android Support Library classes that
SmartRefreshLayout 2.0.5 is built against to their AndroidX classes (the work Android's build
leaves to its Jetifier). Only the constant pool's text entries change. usage: jetify.py DIR"""
import os
import re
import struct
import sys

MAP = {'android/support/annotation/' + n: 'androidx/annotation/' + n
       for n in ('ColorInt', 'ColorRes', 'DrawableRes', 'FloatRange', 'IdRes', 'NonNull', 'Nullable', 'RestrictTo')}
MAP.update({'android/support/v4/view/' + n: 'androidx/core/view/' + n
            for n in ('NestedScrollingChild', 'NestedScrollingChildHelper', 'NestedScrollingParent',
                      'NestedScrollingParentHelper', 'ScrollingView', 'ViewCompat')})
MAP.update({'android/support/v4/app/' + n: 'androidx/fragment/app/' + n
            for n in ('Fragment', 'FragmentActivity', 'FragmentManager')})
MAP.update({
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
})
PAT = re.compile(b'(' + b'|'.join(re.escape(k.encode()) for k in sorted(MAP, key=len, reverse=True))
                 + b')(?![A-Za-z0-9_])')
SIZE = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def rename(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = PAT.sub(lambda m: MAP[m.group(1).decode()].encode(), data[i + 3:i + 3 + n])
            out += b'\x01' + struct.pack('>H', len(text)) + text
            i += 3 + n
        else:
            out += data[i:i + SIZE[tag]]
            i += SIZE[tag]
            k += tag in (5, 6)  # long and double take two entries
        k += 1
    return bytes(out + data[i:])


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f)
            with open(path, 'rb') as fh:
                data = fh.read()
            if PAT.search(data):
                with open(path, 'wb') as fh:
                    fh.write(rename(data))
