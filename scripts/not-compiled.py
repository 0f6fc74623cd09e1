#!/usr/bin/env python3
"""Finds the files under src/main/java and stubs/ that do not compile yet; writes them to not-compiled.txt.

Runs `mvn compile` again and again: each file that any compiler reports an error in is added to the
list, until the build passes. With --recheck it first tries every listed file again, so a file that
compiles now (after a class or a library it needs was added) leaves the list. The first-commit part
of the list only shrinks over the project's life; a second part holds added files that wait on
listed first-commit files (e.g. the injector that names the application class).
"""
import re, subprocess, sys, os

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST = "not-compiled.txt"
FIRST = "# First-commit files that do not compile yet (scripts/not-compiled.py).\n"
ADDED = "# Added files that wait on the files above.\n"
ERROR = re.compile(r"\[ERROR\] (?:e: )?(?:file://)?/.*?/target/(main|stub)-sources/([^:\s]+\.(?:java|kt))")
STAGED = {"main": "src/main/java/", "stub": "stubs/"}

root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
first_commit = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", root, "src/main/java/"],
                                  capture_output=True, text=True).stdout.split())

def read():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}

def write(files):
    with open(LIST, "w") as f:
        f.write(FIRST)
        f.writelines(p + "\n" for p in sorted(files & first_commit))
        added = sorted(files - first_commit)
        if added:
            f.write(ADDED)
            f.writelines(p + "\n" for p in added)

def drop_compiled():
    """Deletes the class files of earlier compiles, so that a file left out is not found as a stale class.
    The libraries' unpacked classes keep their jars' old dates and stay."""
    stamps = "target/classes/META-INF/aar"
    if not os.path.isdir(stamps):
        return
    oldest = min(os.path.getmtime(os.path.join(stamps, s)) for s in os.listdir(stamps))
    for d, _, fs in os.walk("target/classes"):
        for f in fs:
            if f.endswith(".class") and os.path.getmtime(os.path.join(d, f)) > oldest:
                os.remove(os.path.join(d, f))

before = read()
listed = set() if "--recheck" in sys.argv else set(before)
while True:
    write(listed)
    drop_compiled()
    out = subprocess.run(["mvn", "-B", "-q", "compile"], capture_output=True, text=True).stdout
    failing = {STAGED[m.group(1)] + m.group(2) for m in ERROR.finditer(re.sub(r"\x1b\[[0-9;]*m", "", out))}
    if not failing:
        if "BUILD FAILURE" in out or "[ERROR]" in out:
            sys.exit("the build fails outside the staged sources:\n" + out[-3000:])
        break
    print(f"{len(failing)} more files fail", flush=True)
    listed |= failing
grown = (listed - before) & first_commit
if before and grown:
    print("first-commit files newly listed (that part should only shrink):", *sorted(grown), sep="\n  ")
print(f"{len(listed & first_commit)} first-commit files listed ({len(before & first_commit - listed)} left the list), "
      f"{len(listed - first_commit)} added files waiting")
