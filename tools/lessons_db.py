#!/usr/bin/env python3
"""Writes the lesson database that the app ships in its assets: every table that DataAdapter reads,
one column order per family (so its UNION queries run), and one neutral sample row per table.
    lessons_db.py <output path>
"""
import os
import sqlite3
import sys

ELEMENTARY = ["_id", "img", "topic", "rtext", "memverse", "notes", "count"]
JUNIOR = ["_id", "topic", "rtext", "memverse", "textread", "notes", "count"]
SENIOR = JUNIOR + ["crossref"]
SENIOR_TABLES = "bkone bktwo bkthree bkfour bkfive bksix bk7 bkeight bknine".split()
FAMILIES = [
    (["ele", "eleTwo", "eleThree"], ELEMENTARY),
    (["jbk%d" % n for n in range(1, 37)], JUNIOR),
    (SENIOR_TABLES + ["bk%d" % n for n in range(10, 37)], SENIOR),
]
SAMPLE = {
    "_id": 1,
    "img": "",
    "rtext": "Sample reading",
    "memverse": "Sample memory verse",
    "textread": "Sample Bible text",
    "notes": "<p>First sample paragraph.</p><p>Second sample paragraph.</p>",
    "count": "1",
    "crossref": "Sample cross reference",
}

path = sys.argv[1]
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
for tables, columns in FAMILIES:
    for table in tables:
        db.execute("CREATE TABLE %s (_id INTEGER PRIMARY KEY, %s)"
                   % (table, ", ".join(c + " TEXT" for c in columns[1:])))
        row = dict(SAMPLE, topic="Sample lesson of " + table)
        db.execute("INSERT INTO %s VALUES (%s)" % (table, ", ".join("?" * len(columns))),
                   [row[c] for c in columns])
db.commit()
db.close()
